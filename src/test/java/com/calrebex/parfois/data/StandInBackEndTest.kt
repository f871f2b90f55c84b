/*
 * Runs the app's repositories against the back end served by StandInServer, inside Robolectric
 * through AppTestRunner. Data sources and repository providers are taken by reflection from the
 * App's generated Hilt singleton component. CountryRepository and BasketRepository are built from
 * those same sources, so they share the app's LocalDataSource, clients and interceptors. Each
 * runBlocking test calls suspend repository methods, then checks both the Either result and what
 * LocalDataSource holds afterwards. The tests cover guest sessions and baskets, the transactional
 * country list, login, renewal of an expired storefront session, and the retry of a Data API call
 * after a 401.
 */
package com.calrebex.parfois.data

import com.calrebex.parfois.AppTestRunner
import com.calrebex.parfois.data.functional.Either
import com.calrebex.parfois.data.repository.AuthRepository
import com.calrebex.parfois.data.repository.BasketRepository
import com.calrebex.parfois.data.repository.CountryRepository
import com.calrebex.parfois.data.server.storefront.request.AddItemToBasketRequest
import com.calrebex.parfois.data.server.storefront.response.UserAuthType
import com.calrebex.parfois.data.source.LocalDataSource
import com.calrebex.parfois.domain.CustomerAuth
import com.calrebex.parfois.domain.DemandwareOauth
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.Calendar
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The app's data layer against the stand-in back end, wired as the program wires it: the data sources, clients and
 * interceptors come from the App's own Hilt component, and repositories are built as the component builds them.
 */
@RunWith(AppTestRunner::class)
class StandInBackEndTest {

    /** A private provision method (or provider field) of the App's singleton component. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> component(name: String): T {
        // The Application is cast to Hilt's holder; generatedComponent() returns the singleton
        // component built for it.
        val c = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
        // declaredMethods includes private methods, so a private provision method with no
        // parameters is found by its name.
        val m = c.javaClass.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }
        // Provision methods are private, so access is opened before the reflective call.
        if (m != null) return m.apply { isAccessible = true }.invoke(c) as T
        // If no method matches, a field of that name is read instead, such as a Provider field.
        // getDeclaredField throws if neither exists, which fails the test.
        return c.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(c) as T
    }

    /**
     * This is a getter, so each access asks the component again.
     */
    private val local: LocalDataSource get() = component("sharedPreferencesDataSource")
    private fun authRepository() = component<Provider<AuthRepository>>("authRepositoryProvider").get()
    private fun countryRepository() = CountryRepository(component("parfoisDataSource"), local)
    private fun basketRepository() =
        BasketRepository(component("parfoisDataSource"), component("parfoisStorefrontDataSource"), local)

    /**
     * A Left fails the test with its value in the message. A Right holding null also throws,
     * because of the elvis.
     */
    private fun <L, R> Either<L, R>.right(): R = (this as? Either.Right)?.b ?: throw AssertionError("Expected Right, got $this")

    /**
     * The current time shifted by the given minutes. For example, -1 gives a moment one minute
     * ago, which the tests use as an already expired date.
     */
    private fun inMinutes(minutes: Int) = Calendar.getInstance().apply { add(Calendar.MINUTE, minutes) }

    /** Stores Spain with its first language, as the country screen stores the country chosen. */
    private fun storeCountry() = runBlocking {
        // first throws NoSuchElementException if the back end returns no country with id ES.
        val country = countryRepository().getTransactionalCountries().right().first { it.id == "ES" }
        country.locale = country.supportedLocales.first()
        countryRepository().saveCountry(country)
    }

    /**
     * Only the product id and quantity are set; the other seven arguments are null.
     */
    private fun item(productId: String, quantity: Int) =
        AddItemToBasketRequest(productId, null, null, null, null, null, quantity, null, null)

    @Test
    fun guestSessionIsStoredAndABasketMadeWithItChangesItsTotals() = runBlocking {
        // The session must be created before createBasket, since the final check expects the
        // basket to reuse this token.
        val session = authRepository().storefrontAuthentication(UserAuthType.GUEST).right()
        val stored = local.retrieveStorefrontSession()!!
        assertEquals(session.token, stored.token)
        assertTrue(stored.token.startsWith("Bearer ") && stored.authType == UserAuthType.GUEST)
        assertTrue(stored.expireDate.after(Calendar.getInstance()))

        storeCountry()
        val basketRepository = basketRepository()
        // createBasket needs a stored country, so storeCountry runs first.
        val empty = basketRepository.createBasket(fromLogin = false, needPatch = false).right()
        assertEquals(0.0, empty.productSubTotal, 0.001)
        // The id is stored before adding items; the next assertion expects the same basket id
        // back.
        basketRepository.saveBasketId(empty.basketId)
        val filled = basketRepository.addItemToBasket(listOf(item("1001-001-U", 2))).right()
        assertEquals(empty.basketId, filled.basketId)
        assertEquals(2, filled.productItems!!.single().quantity)
        // Two units at 35.99 give a subtotal of 71.98, checked within 0.001.
        assertEquals(2 * 35.99, filled.productSubTotal, 0.001)
        assertTrue(filled.orderTotal!! >= filled.productSubTotal)
        // The basket was made with the stored guest session, not a new one.
        assertEquals(stored.token, local.retrieveStorefrontSession()!!.token)
    }

    @Test
    fun onlyTransactionalCountriesComeBack() = runBlocking {
        val countries = countryRepository().getTransactionalCountries().right()
        val ids = countries.map { it.id }
        // containsAll passes even if more countries come back; the next line checks that two
        // specific ones are absent.
        assertTrue(ids.containsAll(listOf("ES", "PT", "FR", "GB", "PL")))
        // AD is not transactional, MA belongs to another site.
        assertTrue("AD" !in ids && "MA" !in ids)
        assertEquals("GBP", countries.first { it.id == "GB" }.currency)
    }

    @Test
    fun loginIsRefusedWithAWrongPasswordAndAcceptedWithTheRightOne() = runBlocking {
        // Two refusals: a known email with a wrong password, and an email with no customer.
        assertTrue(authRepository().loginUser("ana@example.com", "wrong-password") is Either.Left)
        assertTrue(authRepository().loginUser("nobody@example.com", "Parfois123") is Either.Left)
        // Neither refused login left a session or credentials stored.
        assertNull(local.retrieveStorefrontSession())
        assertNull(local.retrieveCustomerCredentials())

        val user = authRepository().loginUser("ana@example.com", "Parfois123").right()
        assertEquals(UserAuthType.REGISTERED, user.authType)
        // A successful login replaces the stored storefront session with the registered user's
        // token and stores the user's name.
        assertEquals(user.token, local.retrieveStorefrontSession()!!.token)
        assertEquals("Ana", local.retrieveUsername())
    }

    @Test
    fun anExpiredStorefrontSessionIsRenewedBeforeTheCall() = runBlocking {
        storeCountry()
        // A guest gets a new guest token.
        local.saveStorefrontSession(CustomerAuth("gone", "gone", UserAuthType.GUEST, "Bearer sf.stale", "", inMinutes(-1)))
        assertTrue(basketRepository().createBasket(fromLogin = false, needPatch = false) is Either.Right)
        val guest = local.retrieveStorefrontSession()!!
        assertNotEquals("Bearer sf.stale", guest.token)
        assertEquals(UserAuthType.GUEST, guest.authType)
        assertTrue(guest.expireDate.after(Calendar.getInstance()))

        // A registered customer is signed in again with the stored credentials.
        local.deleteLocalCustomerBasket()
        // OkHttp's Credentials.basic builds the Basic authorization value from login and password;
        // the repository signs in again with what is stored here.
        local.saveCustomerCredentials(Credentials.basic("ana@example.com", "Parfois123"))
        local.saveStorefrontSession(CustomerAuth("gone", "gone", UserAuthType.REGISTERED, "Bearer sf.stale", "", inMinutes(-1)))
        assertTrue(basketRepository().createBasket(fromLogin = false, needPatch = false) is Either.Right)
        val registered = local.retrieveStorefrontSession()!!
        assertNotEquals("Bearer sf.stale", registered.token)
        assertEquals(UserAuthType.REGISTERED, registered.authType)
        // The renewed session carries the customer id that the back end gives this login.
        assertEquals("abVwkXc1demo0001", registered.customerId)
    }

    @Test
    fun aDataApiCallRefusedWithAnExpiredTokenIsRetriedWithANewOne() = runBlocking {
        // The interceptor sends any stored token; the 401 it gets makes the authenticator fetch a new one.
        local.saveDemandwareSession(DemandwareOauth("dw.expired", "mail", "Bearer", inMinutes(-1)))
        // The call succeeds only if the request rejected with the expired token was sent again
        // with a new one.
        assertTrue(countryRepository().getTransactionalCountries().right().isNotEmpty())
        val renewed = local.retrieveDemandwareSession()!!
        assertNotEquals("dw.expired", renewed.accessToken)
        // The new token is stored with an expiry in the future.
        assertTrue(renewed.expireDate!!.after(Calendar.getInstance()))
    }
}
