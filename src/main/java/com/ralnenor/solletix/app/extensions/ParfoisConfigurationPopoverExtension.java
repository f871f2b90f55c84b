/*
 * Switches two rows of the configurable option's "column_product_info" content between an
 * available look and an unavailable look. install must run first, because it stores the content
 * manager that bindViewModel's subscriber writes to. bindViewModel pairs each item option state
 * with the latest notify-me flag and sets unit visibility from that pair. It returns the
 * Subscription so the caller can end the binding.
 */
package com.ralnenor.solletix.app.extensions;

import android.view.View;

import com.solletix.core.extensions.ConfigurableItemOptionExtension;
import com.solletix.core.extensions.ConfigurableItemOptionExtensionPoint;
import com.solletix.core.library.extensibility.ui.UnitContentManipulation;
import com.solletix.core.library.util.Tuple;
import com.solletix.core.viewmodels.configuration.ConfigurableItemOptionViewModel;

import rx.Subscription;

public class ParfoisConfigurationPopoverExtension implements ConfigurableItemOptionExtension {

    /**
     * Set only in install; bindViewModel's subscriber assumes it is already set.
     */
    private UnitContentManipulation lineManager;

    @Override
    public void install(ConfigurableItemOptionExtensionPoint point) {
        lineManager = point.getContentManager().getContentManager("column_product_info");
    }

    @Override
    public Subscription bindViewModel(ConfigurableItemOptionViewModel viewModel) {
        // withLatestFrom emits only when the state stream emits, and only after showNotifyMeButton
        // has produced a value. A state change therefore takes the most recent flag, while a flag
        // change alone updates nothing.
        return viewModel.itemOption.getState()
                .withLatestFrom(viewModel.showNotifyMeButton(), Tuple::create)
                .subscribe(tuple -> {
                    // The two unavailable states hide "line_available". Other states show
                    // "line_available" again and hide "line_unavailable".
                    switch (tuple.first.getState()){
                        case CONFIGURATION_UNAVAILABLE:
                        case COMPLETELY_UNAVAILABLE:
                            lineManager.setUnitVisibility("line_available", View.GONE);
                            // tuple.second is the notify-me flag. For example,
                            // COMPLETELY_UNAVAILABLE with the flag true leaves only
                            // "line_unavailable" visible, and with the flag false both rows are
                            // hidden.
                            if (tuple.second) {
                                lineManager.setUnitVisibility("line_unavailable", View.VISIBLE);
                            } else {
                                lineManager.setUnitVisibility("line_unavailable", View.GONE);
                            }
                            break;
                        default:
                            lineManager.setUnitVisibility("line_available", View.VISIBLE);
                            lineManager.setUnitVisibility("line_unavailable", View.GONE);
                            break;
                    }
                });
    }
}
