/*
 * Interface with one method taking a FavoritesFragment to inject.
 */
package com.calrebex.parfois.ui.dashboard.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
