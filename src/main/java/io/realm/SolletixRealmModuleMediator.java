/*
 * Routes every per-class persistence operation for twenty-five model types to the matching static
 * method or constructor of that type's proxy class, so the Realm runtime can work with all of them
 * through one object. Each public method obtains a model class, either as a parameter or from an
 * instance. It finds that class by exact equality in a fixed chain of twenty-five branches and
 * forwards its arguments unchanged, and any class outside the chain ends in
 * getMissingProxyClassException. Instance-based methods turn a proxy instance back into its model
 * class with getSuperclass. The only state held here is the read-only MODEL_CLASSES set, and
 * newInstance briefly uses the per-thread object context of BaseRealm around one construction.
 */
package io.realm;

import android.util.JsonReader;

import com.solletix.core.library.accounts.RealmAccount;
import com.solletix.core.models.accounts.RealmToken;
import com.solletix.core.models.cart.CartItemServerStatePrices;
import com.solletix.core.models.cart.CartLocalState;
import com.solletix.core.models.cart.CartServerState;
import com.solletix.core.models.cart.CartServerStateError;
import com.solletix.core.models.cart.CartServerStatePromotionalItem;
import com.solletix.core.models.cart.CartServerStatePromotionalItems;
import com.solletix.core.models.cart.CartServerStateTotals;
import com.solletix.core.models.cart.ConfigurationEntry;
import com.solletix.core.models.cart.PriceInfoCache;
import com.solletix.core.models.cart.ProductAttributeEntry;
import com.solletix.core.models.cart.ProductCartItemLocalState;
import com.solletix.core.models.cart.ProductCartItemServerState;
import com.solletix.core.models.cart.ProductInfoCache;
import com.solletix.core.models.cart.UserInfoEntry;
import com.solletix.core.models.cart.VoucherCartItemLocalState;
import com.solletix.core.models.cart.VoucherCartItemServerState;
import com.solletix.core.models.cart.VoucherInfoCache;
import com.solletix.core.models.catalog.products.ProductLabel;
import com.solletix.core.models.catalog.products.ProductPromotion;
import com.solletix.core.models.favorites.RealmUserProductInfo;
import com.solletix.core.models.loyalty.RealmLoyaltyInfo;
import com.solletix.core.models.settings.AnalyticsTrackerEntry;
import com.solletix.core.models.settings.RealmAttribute;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and extends the library's RealmProxyMediator, whose abstract operations
 * the methods below implement one by one. Every dispatch chain tests the model classes in the same
 * sequence as the static block. A model is handled only by the methods whose chain contains it. A
 * model present in MODEL_CLASSES but missing from one chain reaches getMissingProxyClassException
 * in that method only. All warnings are suppressed for the whole class, including the unchecked
 * casts that are also annotated locally.
 */
@SuppressWarnings("all")
@RealmModule
class SolletixRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed catalogue of the twenty-five model types this module serves; getModelClasses returns
     * this very instance. It is filled once in the static block and wrapped read-only, so it never
     * changes after class initialisation. A caller that tries add, remove or clear on it gets
     * UnsupportedOperationException rather than altering what the runtime believes the module
     * contains.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The HashSet's iteration order follows hashing, not the order of the add calls below, so
        // nothing that iterates getModelClasses should expect ProductLabel first or
        // CartServerStatePromotionalItem last. Adding the same class twice would still leave a
        // single entry.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(ProductLabel.class);
        modelClasses.add(UserInfoEntry.class);
        modelClasses.add(ProductInfoCache.class);
        modelClasses.add(CartLocalState.class);
        // RealmAccount comes from the core.library.accounts package while the other models come
        // from core.models packages. The set and every chain compare Class objects only, so the
        // package has no effect on how a type is routed.
        modelClasses.add(RealmAccount.class);
        modelClasses.add(CartServerState.class);
        modelClasses.add(RealmLoyaltyInfo.class);
        modelClasses.add(ProductCartItemLocalState.class);
        modelClasses.add(PriceInfoCache.class);
        modelClasses.add(AnalyticsTrackerEntry.class);
        modelClasses.add(ProductCartItemServerState.class);
        modelClasses.add(RealmUserProductInfo.class);
        modelClasses.add(RealmAttribute.class);
        modelClasses.add(VoucherCartItemLocalState.class);
        modelClasses.add(CartServerStateTotals.class);
        modelClasses.add(CartServerStateError.class);
        modelClasses.add(RealmToken.class);
        modelClasses.add(CartItemServerStatePrices.class);
        modelClasses.add(ConfigurationEntry.class);
        modelClasses.add(ProductPromotion.class);
        modelClasses.add(VoucherCartItemServerState.class);
        modelClasses.add(ProductAttributeEntry.class);
        modelClasses.add(VoucherInfoCache.class);
        modelClasses.add(CartServerStatePromotionalItems.class);
        // CartServerStatePromotionalItem and CartServerStatePromotionalItems above differ by one
        // letter. They are distinct Class objects with separate entries, and each chain routes
        // them to separate proxies.
        modelClasses.add(CartServerStatePromotionalItem.class);
        // After wrapping, the local HashSet is reachable only through this read-only view, and the
        // local variable goes out of scope when the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Creates the storage table for one model class by calling the static initTable of its proxy
     * with the given SharedRealm and returning the Table it produces. Because branches are chosen
     * by Class.equals, only the exact model class matches. An unrelated class, or a subclass of a
     * model, skips all twenty-five comparisons and is rejected at the end instead of being given a
     * table.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // Argument check used by the class-based methods here and in createRealmObjectSchema,
        // validateTable, getFieldNames, getTableName, newInstance and the two JSON methods.
        // copyOrUpdate, both insert and insertOrUpdate pairs, and createDetachedCopy skip it,
        // because they read the class from an instance.
        checkClass(clazz);

        // Example: createTable(ProductLabel.class, sharedRealm) matches on the first comparison
        // and returns whatever ProductLabelRealmProxy.initTable returns.
        // CartServerStatePromotionalItem.class is tested last, after twenty-four failed
        // comparisons, which is the worst case for every chain in this class.
        if (clazz.equals(ProductLabel.class)) {
            return ProductLabelRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(UserInfoEntry.class)) {
            return UserInfoEntryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProductInfoCache.class)) {
            return ProductInfoCacheRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartLocalState.class)) {
            return CartLocalStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartServerState.class)) {
            return CartServerStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return RealmLoyaltyInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return ProductCartItemLocalStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(PriceInfoCache.class)) {
            return PriceInfoCacheRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return AnalyticsTrackerEntryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return ProductCartItemServerStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return RealmUserProductInfoRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmAttribute.class)) {
            return RealmAttributeRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return VoucherCartItemLocalStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return CartServerStateTotalsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartServerStateError.class)) {
            return CartServerStateErrorRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(RealmToken.class)) {
            return RealmTokenRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return CartItemServerStatePricesRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return ConfigurationEntryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProductPromotion.class)) {
            return ProductPromotionRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return VoucherCartItemServerStateRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return ProductAttributeEntryRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return VoucherInfoCacheRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return CartServerStatePromotionalItemsRealmProxy.initTable(sharedRealm);
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return CartServerStatePromotionalItemRealmProxy.initTable(sharedRealm);
        } else {
            // Reached only for a class not among the twenty-five branches. The exception object is
            // built by the base mediator and thrown here, so createTable never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the schema description of one model class inside the given RealmSchema by delegating
     * to the proxy's createRealmObjectSchema and returning the RealmObjectSchema it yields. The
     * routing matches createTable: checkClass first, then exact class equality, then the
     * missing-proxy exception. The difference is that the target here is a RealmSchema rather than
     * a SharedRealm.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        checkClass(clazz);

        // Each branch passes realmSchema through untouched. Building the per-field description is
        // left entirely to the proxy, and this method only chooses which proxy runs.
        if (clazz.equals(ProductLabel.class)) {
            return ProductLabelRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(UserInfoEntry.class)) {
            return UserInfoEntryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProductInfoCache.class)) {
            return ProductInfoCacheRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartLocalState.class)) {
            return CartLocalStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartServerState.class)) {
            return CartServerStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return RealmLoyaltyInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return ProductCartItemLocalStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(PriceInfoCache.class)) {
            return PriceInfoCacheRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return AnalyticsTrackerEntryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return ProductCartItemServerStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return RealmUserProductInfoRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmAttribute.class)) {
            return RealmAttributeRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return VoucherCartItemLocalStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return CartServerStateTotalsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartServerStateError.class)) {
            return CartServerStateErrorRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(RealmToken.class)) {
            return RealmTokenRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return CartItemServerStatePricesRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return ConfigurationEntryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProductPromotion.class)) {
            return ProductPromotionRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return VoucherCartItemServerStateRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return ProductAttributeEntryRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return VoucherInfoCacheRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return CartServerStatePromotionalItemsRealmProxy.createRealmObjectSchema(realmSchema);
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return CartServerStatePromotionalItemRealmProxy.createRealmObjectSchema(realmSchema);
        } else {
            // A class that is not one of the twenty-five gets no schema entry. Because the
            // exception is thrown rather than returned, a caller building schemas for all of
            // getModelClasses stops at the first class that lacks a branch here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Checks the stored table of one model class against what its proxy expects and returns that
     * proxy's ColumnInfo. allowExtraColumns is forwarded without change, so the proxy decides
     * whether columns beyond the model's fields are tolerated. The returned ColumnInfo has the
     * same type newInstance later accepts as its columnInfo argument.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean
            allowExtraColumns) {
        checkClass(clazz);

        // Example: validateTable(UserInfoEntry.class, sharedRealm, false) fails the ProductLabel
        // test, matches on the second comparison and returns
        // UserInfoEntryRealmProxy.validateTable(sharedRealm, false). Whatever that call throws for
        // a mismatching table propagates unchanged, since nothing here catches it.
        if (clazz.equals(ProductLabel.class)) {
            return ProductLabelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(UserInfoEntry.class)) {
            return UserInfoEntryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProductInfoCache.class)) {
            return ProductInfoCacheRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartLocalState.class)) {
            return CartLocalStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartServerState.class)) {
            return CartServerStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return RealmLoyaltyInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return ProductCartItemLocalStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(PriceInfoCache.class)) {
            return PriceInfoCacheRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return AnalyticsTrackerEntryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return ProductCartItemServerStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return RealmUserProductInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmAttribute.class)) {
            return RealmAttributeRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return VoucherCartItemLocalStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return CartServerStateTotalsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartServerStateError.class)) {
            return CartServerStateErrorRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(RealmToken.class)) {
            return RealmTokenRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return CartItemServerStatePricesRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return ConfigurationEntryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProductPromotion.class)) {
            return ProductPromotionRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return VoucherCartItemServerStateRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return ProductAttributeEntryRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return VoucherInfoCacheRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return CartServerStatePromotionalItemsRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            // Last branch of the validation chain. Any class that reaches the else below gets no
            // ColumnInfo at all, because the exception replaces the return value.
            return CartServerStatePromotionalItemRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the list of persisted field names reported by the proxy of the given class. The list
     * object comes straight from the proxy's static getFieldNames without a copy being made here,
     * so whether it may be modified is up to that proxy.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // No argument besides the class is needed, because each proxy's getFieldNames is static
        // and takes nothing. The answer therefore cannot vary with a particular realm or table.
        if (clazz.equals(ProductLabel.class)) {
            return ProductLabelRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfoEntry.class)) {
            return UserInfoEntryRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductInfoCache.class)) {
            return ProductInfoCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(CartLocalState.class)) {
            return CartLocalStateRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.getFieldNames();
        } else if (clazz.equals(CartServerState.class)) {
            return CartServerStateRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return RealmLoyaltyInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return ProductCartItemLocalStateRealmProxy.getFieldNames();
        } else if (clazz.equals(PriceInfoCache.class)) {
            return PriceInfoCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return AnalyticsTrackerEntryRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return ProductCartItemServerStateRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return RealmUserProductInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmAttribute.class)) {
            return RealmAttributeRealmProxy.getFieldNames();
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return VoucherCartItemLocalStateRealmProxy.getFieldNames();
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return CartServerStateTotalsRealmProxy.getFieldNames();
        } else if (clazz.equals(CartServerStateError.class)) {
            return CartServerStateErrorRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmToken.class)) {
            return RealmTokenRealmProxy.getFieldNames();
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return CartItemServerStatePricesRealmProxy.getFieldNames();
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return ConfigurationEntryRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductPromotion.class)) {
            return ProductPromotionRealmProxy.getFieldNames();
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return VoucherCartItemServerStateRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return ProductAttributeEntryRealmProxy.getFieldNames();
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return VoucherInfoCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return CartServerStatePromotionalItemsRealmProxy.getFieldNames();
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return CartServerStatePromotionalItemRealmProxy.getFieldNames();
        } else {
            // As in the other class-based methods, an unknown class produces an exception rather
            // than an empty list, so callers never see a missing model as one with no fields.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to the name of its storage table as its proxy reports it. No name is
     * built or altered here, so the name comes entirely from the proxy's static getTableName.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: getTableName(RealmLoyaltyInfo.class) passes six failed comparisons, matches the
        // seventh and returns RealmLoyaltyInfoRealmProxy.getTableName() as is.
        if (clazz.equals(ProductLabel.class)) {
            return ProductLabelRealmProxy.getTableName();
        } else if (clazz.equals(UserInfoEntry.class)) {
            return UserInfoEntryRealmProxy.getTableName();
        } else if (clazz.equals(ProductInfoCache.class)) {
            return ProductInfoCacheRealmProxy.getTableName();
        } else if (clazz.equals(CartLocalState.class)) {
            return CartLocalStateRealmProxy.getTableName();
        } else if (clazz.equals(RealmAccount.class)) {
            return RealmAccountRealmProxy.getTableName();
        } else if (clazz.equals(CartServerState.class)) {
            return CartServerStateRealmProxy.getTableName();
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return RealmLoyaltyInfoRealmProxy.getTableName();
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return ProductCartItemLocalStateRealmProxy.getTableName();
        } else if (clazz.equals(PriceInfoCache.class)) {
            return PriceInfoCacheRealmProxy.getTableName();
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return AnalyticsTrackerEntryRealmProxy.getTableName();
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return ProductCartItemServerStateRealmProxy.getTableName();
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return RealmUserProductInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmAttribute.class)) {
            return RealmAttributeRealmProxy.getTableName();
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return VoucherCartItemLocalStateRealmProxy.getTableName();
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return CartServerStateTotalsRealmProxy.getTableName();
        } else if (clazz.equals(CartServerStateError.class)) {
            return CartServerStateErrorRealmProxy.getTableName();
        } else if (clazz.equals(RealmToken.class)) {
            return RealmTokenRealmProxy.getTableName();
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return CartItemServerStatePricesRealmProxy.getTableName();
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return ConfigurationEntryRealmProxy.getTableName();
        } else if (clazz.equals(ProductPromotion.class)) {
            return ProductPromotionRealmProxy.getTableName();
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return VoucherCartItemServerStateRealmProxy.getTableName();
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return ProductAttributeEntryRealmProxy.getTableName();
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return VoucherInfoCacheRealmProxy.getTableName();
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return CartServerStatePromotionalItemsRealmProxy.getTableName();
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return CartServerStatePromotionalItemRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Wraps an existing row in a new proxy of the requested class. The realm, row, column info,
     * acceptDefaultValue flag and excludeFields list are not given to the proxy constructor. They
     * are staged in BaseRealm's per-thread RealmObjectContext, the proxy is built with its
     * no-argument constructor, and the context is cleared again. baseRealm is typed Object and
     * cast to BaseRealm during staging, so a value of another type fails with ClassCastException
     * before any proxy is created.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm.objectContext and belongs to the current thread.
        // Concurrent newInstance calls on different threads therefore stage their rows separately,
        // and the same object is used again on the next call from this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Staging happens before checkClass and before any constructor runs. The constructors
            // called below take no arguments, so this call is where realm, row and column info are
            // handed over for the new proxy.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so if it rejects clazz the finally block still
            // clears the context that was just filled.
            checkClass(clazz);

            // clazz.cast returns the new proxy typed as E. The cast holds because the proxy is an
            // instance of the model class it is tested against, the same relationship that lets
            // copyOrUpdate and insert recover the model class through getSuperclass.
            if (clazz.equals(ProductLabel.class)) {
                return clazz.cast(new ProductLabelRealmProxy());
            } else if (clazz.equals(UserInfoEntry.class)) {
                return clazz.cast(new UserInfoEntryRealmProxy());
            } else if (clazz.equals(ProductInfoCache.class)) {
                return clazz.cast(new ProductInfoCacheRealmProxy());
            } else if (clazz.equals(CartLocalState.class)) {
                return clazz.cast(new CartLocalStateRealmProxy());
            } else if (clazz.equals(RealmAccount.class)) {
                return clazz.cast(new RealmAccountRealmProxy());
            } else if (clazz.equals(CartServerState.class)) {
                return clazz.cast(new CartServerStateRealmProxy());
            } else if (clazz.equals(RealmLoyaltyInfo.class)) {
                return clazz.cast(new RealmLoyaltyInfoRealmProxy());
            } else if (clazz.equals(ProductCartItemLocalState.class)) {
                return clazz.cast(new ProductCartItemLocalStateRealmProxy());
            } else if (clazz.equals(PriceInfoCache.class)) {
                return clazz.cast(new PriceInfoCacheRealmProxy());
            } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
                return clazz.cast(new AnalyticsTrackerEntryRealmProxy());
            } else if (clazz.equals(ProductCartItemServerState.class)) {
                return clazz.cast(new ProductCartItemServerStateRealmProxy());
            } else if (clazz.equals(RealmUserProductInfo.class)) {
                return clazz.cast(new RealmUserProductInfoRealmProxy());
            } else if (clazz.equals(RealmAttribute.class)) {
                return clazz.cast(new RealmAttributeRealmProxy());
            } else if (clazz.equals(VoucherCartItemLocalState.class)) {
                return clazz.cast(new VoucherCartItemLocalStateRealmProxy());
            } else if (clazz.equals(CartServerStateTotals.class)) {
                return clazz.cast(new CartServerStateTotalsRealmProxy());
            } else if (clazz.equals(CartServerStateError.class)) {
                return clazz.cast(new CartServerStateErrorRealmProxy());
            } else if (clazz.equals(RealmToken.class)) {
                return clazz.cast(new RealmTokenRealmProxy());
            } else if (clazz.equals(CartItemServerStatePrices.class)) {
                return clazz.cast(new CartItemServerStatePricesRealmProxy());
            } else if (clazz.equals(ConfigurationEntry.class)) {
                return clazz.cast(new ConfigurationEntryRealmProxy());
            } else if (clazz.equals(ProductPromotion.class)) {
                return clazz.cast(new ProductPromotionRealmProxy());
            } else if (clazz.equals(VoucherCartItemServerState.class)) {
                return clazz.cast(new VoucherCartItemServerStateRealmProxy());
            } else if (clazz.equals(ProductAttributeEntry.class)) {
                return clazz.cast(new ProductAttributeEntryRealmProxy());
            } else if (clazz.equals(VoucherInfoCache.class)) {
                return clazz.cast(new VoucherInfoCacheRealmProxy());
            } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
                return clazz.cast(new CartServerStatePromotionalItemsRealmProxy());
            } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
                return clazz.cast(new CartServerStatePromotionalItemRealmProxy());
            } else {
                // Throwing from inside the try still runs the finally block, so an unknown class
                // leaves no staged row in the thread's context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally covers every exit: a normal return, a rejected class, and an
            // exception from a proxy constructor all leave the context empty. A later object
            // creation on this thread therefore cannot pick up this call's row, column info or
            // excluded fields.
            objectContext.clear();
        }
    }

    /**
     * Hands out the shared read-only MODEL_CLASSES set itself rather than a copy. Every call sees
     * the same twenty-five entries, and mutating calls on the result throw
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates an existing row when update is true, by passing it
     * with the caller's cache map to its proxy's copyOrUpdate, and returns the proxy's result cast
     * back to E. There is no checkClass call. A null obj fails with NullPointerException at
     * getClass, because instanceof is false for null. The cache is forwarded untouched; this
     * method neither reads nor adds entries.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy>
            cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass
                ().getSuperclass() : obj.getClass());

        // Example: a managed CartServerStateRealmProxy instance has CartServerState as its
        // superclass, so clazz becomes CartServerState.class and the sixth comparison is taken. A
        // plain new CartServerState() yields the same clazz directly from getClass, so both
        // managed and unmanaged instances of a model reach the same proxy.
        if (clazz.equals(ProductLabel.class)) {
            return clazz.cast(ProductLabelRealmProxy.copyOrUpdate(realm, (ProductLabel) obj, update, cache));
        } else if (clazz.equals(UserInfoEntry.class)) {
            return clazz.cast(UserInfoEntryRealmProxy.copyOrUpdate(realm, (UserInfoEntry) obj, update, cache));
        } else if (clazz.equals(ProductInfoCache.class)) {
            return clazz.cast(ProductInfoCacheRealmProxy.copyOrUpdate(realm, (ProductInfoCache) obj, update, cache));
        } else if (clazz.equals(CartLocalState.class)) {
            return clazz.cast(CartLocalStateRealmProxy.copyOrUpdate(realm, (CartLocalState) obj, update, cache));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.copyOrUpdate(realm, (RealmAccount) obj, update, cache));
        } else if (clazz.equals(CartServerState.class)) {
            return clazz.cast(CartServerStateRealmProxy.copyOrUpdate(realm, (CartServerState) obj, update, cache));
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return clazz.cast(RealmLoyaltyInfoRealmProxy.copyOrUpdate(realm, (RealmLoyaltyInfo) obj, update, cache));
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            // The explicit cast of obj to the model type is needed because the proxy's static
            // copyOrUpdate is typed per model. The preceding equals test makes that cast succeed
            // for both a model instance and its proxy.
            return clazz.cast(ProductCartItemLocalStateRealmProxy.copyOrUpdate(realm, (ProductCartItemLocalState) obj,
                    update, cache));
        } else if (clazz.equals(PriceInfoCache.class)) {
            return clazz.cast(PriceInfoCacheRealmProxy.copyOrUpdate(realm, (PriceInfoCache) obj, update, cache));
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return clazz.cast(AnalyticsTrackerEntryRealmProxy.copyOrUpdate(realm, (AnalyticsTrackerEntry) obj, update,
                    cache));
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return clazz.cast(ProductCartItemServerStateRealmProxy.copyOrUpdate(realm,
                    (ProductCartItemServerState) obj, update, cache));
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return clazz.cast(RealmUserProductInfoRealmProxy.copyOrUpdate(realm, (RealmUserProductInfo) obj, update,
                    cache));
        } else if (clazz.equals(RealmAttribute.class)) {
            return clazz.cast(RealmAttributeRealmProxy.copyOrUpdate(realm, (RealmAttribute) obj, update, cache));
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return clazz.cast(VoucherCartItemLocalStateRealmProxy.copyOrUpdate(realm,
                    (VoucherCartItemLocalState) obj, update, cache));
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return clazz.cast(CartServerStateTotalsRealmProxy.copyOrUpdate(realm, (CartServerStateTotals) obj, update,
                    cache));
        } else if (clazz.equals(CartServerStateError.class)) {
            return clazz.cast(CartServerStateErrorRealmProxy.copyOrUpdate(realm, (CartServerStateError) obj, update,
                    cache));
        } else if (clazz.equals(RealmToken.class)) {
            return clazz.cast(RealmTokenRealmProxy.copyOrUpdate(realm, (RealmToken) obj, update, cache));
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return clazz.cast(CartItemServerStatePricesRealmProxy.copyOrUpdate(realm,
                    (CartItemServerStatePrices) obj, update, cache));
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return clazz.cast(ConfigurationEntryRealmProxy.copyOrUpdate(realm, (ConfigurationEntry) obj, update,
                    cache));
        } else if (clazz.equals(ProductPromotion.class)) {
            return clazz.cast(ProductPromotionRealmProxy.copyOrUpdate(realm, (ProductPromotion) obj, update, cache));
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return clazz.cast(VoucherCartItemServerStateRealmProxy.copyOrUpdate(realm,
                    (VoucherCartItemServerState) obj, update, cache));
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return clazz.cast(ProductAttributeEntryRealmProxy.copyOrUpdate(realm, (ProductAttributeEntry) obj, update
                    , cache));
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return clazz.cast(VoucherInfoCacheRealmProxy.copyOrUpdate(realm, (VoucherInfoCache) obj, update, cache));
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return clazz.cast(CartServerStatePromotionalItemsRealmProxy.copyOrUpdate(realm,
                    (CartServerStatePromotionalItems) obj, update, cache));
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return clazz.cast(CartServerStatePromotionalItemRealmProxy.copyOrUpdate(realm,
                    (CartServerStatePromotionalItem) obj, update, cache));
        } else {
            // Reached when the class derived from obj is not one of the twenty-five. For example,
            // a class that extends a model directly without being a RealmObjectProxy keeps its own
            // class, matches nothing and is rejected here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object as a row through its proxy's static insert, with the caller's cache.
     * Unlike copyOrUpdate nothing is returned, so the caller gets no managed object back. The
     * class is derived from the instance exactly as in copyOrUpdate, and checkClass is not called.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof
                RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Example: inserting an unmanaged ProductLabel gives clazz ProductLabel.class through
        // getClass, because it is not a RealmObjectProxy, and the first branch forwards it to
        // ProductLabelRealmProxy.insert with the same cache map the caller supplied.
        if (clazz.equals(ProductLabel.class)) {
            ProductLabelRealmProxy.insert(realm, (ProductLabel) object, cache);
        } else if (clazz.equals(UserInfoEntry.class)) {
            UserInfoEntryRealmProxy.insert(realm, (UserInfoEntry) object, cache);
        } else if (clazz.equals(ProductInfoCache.class)) {
            ProductInfoCacheRealmProxy.insert(realm, (ProductInfoCache) object, cache);
        } else if (clazz.equals(CartLocalState.class)) {
            CartLocalStateRealmProxy.insert(realm, (CartLocalState) object, cache);
        } else if (clazz.equals(RealmAccount.class)) {
            RealmAccountRealmProxy.insert(realm, (RealmAccount) object, cache);
        } else if (clazz.equals(CartServerState.class)) {
            CartServerStateRealmProxy.insert(realm, (CartServerState) object, cache);
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            RealmLoyaltyInfoRealmProxy.insert(realm, (RealmLoyaltyInfo) object, cache);
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            ProductCartItemLocalStateRealmProxy.insert(realm, (ProductCartItemLocalState) object, cache);
        } else if (clazz.equals(PriceInfoCache.class)) {
            PriceInfoCacheRealmProxy.insert(realm, (PriceInfoCache) object, cache);
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            AnalyticsTrackerEntryRealmProxy.insert(realm, (AnalyticsTrackerEntry) object, cache);
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            ProductCartItemServerStateRealmProxy.insert(realm, (ProductCartItemServerState) object, cache);
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            RealmUserProductInfoRealmProxy.insert(realm, (RealmUserProductInfo) object, cache);
        } else if (clazz.equals(RealmAttribute.class)) {
            RealmAttributeRealmProxy.insert(realm, (RealmAttribute) object, cache);
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            VoucherCartItemLocalStateRealmProxy.insert(realm, (VoucherCartItemLocalState) object, cache);
        } else if (clazz.equals(CartServerStateTotals.class)) {
            CartServerStateTotalsRealmProxy.insert(realm, (CartServerStateTotals) object, cache);
        } else if (clazz.equals(CartServerStateError.class)) {
            CartServerStateErrorRealmProxy.insert(realm, (CartServerStateError) object, cache);
        } else if (clazz.equals(RealmToken.class)) {
            RealmTokenRealmProxy.insert(realm, (RealmToken) object, cache);
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            CartItemServerStatePricesRealmProxy.insert(realm, (CartItemServerStatePrices) object, cache);
        } else if (clazz.equals(ConfigurationEntry.class)) {
            ConfigurationEntryRealmProxy.insert(realm, (ConfigurationEntry) object, cache);
        } else if (clazz.equals(ProductPromotion.class)) {
            ProductPromotionRealmProxy.insert(realm, (ProductPromotion) object, cache);
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            VoucherCartItemServerStateRealmProxy.insert(realm, (VoucherCartItemServerState) object, cache);
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            ProductAttributeEntryRealmProxy.insert(realm, (ProductAttributeEntry) object, cache);
        } else if (clazz.equals(VoucherInfoCache.class)) {
            VoucherInfoCacheRealmProxy.insert(realm, (VoucherInfoCache) object, cache);
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            CartServerStatePromotionalItemsRealmProxy.insert(realm, (CartServerStatePromotionalItems) object, cache);
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            CartServerStatePromotionalItemRealmProxy.insert(realm, (CartServerStatePromotionalItem) object, cache);
        } else {
            // When this throws, the method has not called any proxy, so it has written no row and
            // added nothing to the cache for this object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection in two steps. The first element goes alone through the
     * single-object insert of its proxy, then all remaining elements go through that proxy's
     * iterator-based insert, and both steps share one cache map created here. The class of the
     * first element alone picks the proxy for the whole collection. An empty collection returns at
     * once without calling any proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only to receive the first element; it is not read again after
        // the first dispatch.
        RealmModel object = null;
        // New cache for this call, with initial capacity equal to the collection size. The same
        // map instance is handed to both steps, so whatever the single-object insert records in it
        // is visible to the iterator-based insert that follows. Keys are model objects, so the map
        // relies on their equals and hashCode.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Without this guard, next() on an empty collection would throw NoSuchElementException.
        // With it, an empty collection simply leaves the unused cache behind.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof
                    RealmObjectProxy) ? object.getClass ().getSuperclass() : object.getClass());

            // Example: for a list of three ProductLabel objects, this branch writes the first one.
            // The iterator then points at the second, and the check further down sends the
            // remaining two to ProductLabelRealmProxy.insert(realm, iterator, cache).
            if (clazz.equals(ProductLabel.class)) {
                ProductLabelRealmProxy.insert(realm, (ProductLabel) object, cache);
            } else if (clazz.equals(UserInfoEntry.class)) {
                UserInfoEntryRealmProxy.insert(realm, (UserInfoEntry) object, cache);
            } else if (clazz.equals(ProductInfoCache.class)) {
                ProductInfoCacheRealmProxy.insert(realm, (ProductInfoCache) object, cache);
            } else if (clazz.equals(CartLocalState.class)) {
                CartLocalStateRealmProxy.insert(realm, (CartLocalState) object, cache);
            } else if (clazz.equals(RealmAccount.class)) {
                RealmAccountRealmProxy.insert(realm, (RealmAccount) object, cache);
            } else if (clazz.equals(CartServerState.class)) {
                CartServerStateRealmProxy.insert(realm, (CartServerState) object, cache);
            } else if (clazz.equals(RealmLoyaltyInfo.class)) {
                RealmLoyaltyInfoRealmProxy.insert(realm, (RealmLoyaltyInfo) object, cache);
            } else if (clazz.equals(ProductCartItemLocalState.class)) {
                ProductCartItemLocalStateRealmProxy.insert(realm, (ProductCartItemLocalState) object, cache);
            } else if (clazz.equals(PriceInfoCache.class)) {
                PriceInfoCacheRealmProxy.insert(realm, (PriceInfoCache) object, cache);
            } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
                AnalyticsTrackerEntryRealmProxy.insert(realm, (AnalyticsTrackerEntry) object, cache);
            } else if (clazz.equals(ProductCartItemServerState.class)) {
                ProductCartItemServerStateRealmProxy.insert(realm, (ProductCartItemServerState) object, cache);
            } else if (clazz.equals(RealmUserProductInfo.class)) {
                RealmUserProductInfoRealmProxy.insert(realm, (RealmUserProductInfo) object, cache);
            } else if (clazz.equals(RealmAttribute.class)) {
                RealmAttributeRealmProxy.insert(realm, (RealmAttribute) object, cache);
            } else if (clazz.equals(VoucherCartItemLocalState.class)) {
                VoucherCartItemLocalStateRealmProxy.insert(realm, (VoucherCartItemLocalState) object, cache);
            } else if (clazz.equals(CartServerStateTotals.class)) {
                CartServerStateTotalsRealmProxy.insert(realm, (CartServerStateTotals) object, cache);
            } else if (clazz.equals(CartServerStateError.class)) {
                CartServerStateErrorRealmProxy.insert(realm, (CartServerStateError) object, cache);
            } else if (clazz.equals(RealmToken.class)) {
                RealmTokenRealmProxy.insert(realm, (RealmToken) object, cache);
            } else if (clazz.equals(CartItemServerStatePrices.class)) {
                CartItemServerStatePricesRealmProxy.insert(realm, (CartItemServerStatePrices) object, cache);
            } else if (clazz.equals(ConfigurationEntry.class)) {
                ConfigurationEntryRealmProxy.insert(realm, (ConfigurationEntry) object, cache);
            } else if (clazz.equals(ProductPromotion.class)) {
                ProductPromotionRealmProxy.insert(realm, (ProductPromotion) object, cache);
            } else if (clazz.equals(VoucherCartItemServerState.class)) {
                VoucherCartItemServerStateRealmProxy.insert(realm, (VoucherCartItemServerState) object, cache);
            } else if (clazz.equals(ProductAttributeEntry.class)) {
                ProductAttributeEntryRealmProxy.insert(realm, (ProductAttributeEntry) object, cache);
            } else if (clazz.equals(VoucherInfoCache.class)) {
                VoucherInfoCacheRealmProxy.insert(realm, (VoucherInfoCache) object, cache);
            } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
                CartServerStatePromotionalItemsRealmProxy.insert(realm, (CartServerStatePromotionalItems) object,
                        cache);
            } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
                CartServerStatePromotionalItemRealmProxy.insert(realm, (CartServerStatePromotionalItem) object, cache);
            } else {
                // A first element of an unknown class stops the whole call here, before anything
                // further is read from the iterator, so none of the collection is written.
                throw getMissingProxyClassException(clazz);
            }
            // False when the collection held exactly one element. That element has already been
            // written above, so a one-element collection takes only the single-object path.
            if (iterator.hasNext()) {
                // Same chain again, keyed on the first element's class. The iterator passed on has
                // already moved past the first element, so that element is not written a second
                // time.
                if (clazz.equals(ProductLabel.class)) {
                    ProductLabelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoEntry.class)) {
                    UserInfoEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoCache.class)) {
                    ProductInfoCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartLocalState.class)) {
                    CartLocalStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAccount.class)) {
                    RealmAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartServerState.class)) {
                    CartServerStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLoyaltyInfo.class)) {
                    RealmLoyaltyInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductCartItemLocalState.class)) {
                    ProductCartItemLocalStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PriceInfoCache.class)) {
                    PriceInfoCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
                    AnalyticsTrackerEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductCartItemServerState.class)) {
                    ProductCartItemServerStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmUserProductInfo.class)) {
                    RealmUserProductInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmAttribute.class)) {
                    RealmAttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherCartItemLocalState.class)) {
                    VoucherCartItemLocalStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartServerStateTotals.class)) {
                    CartServerStateTotalsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartServerStateError.class)) {
                    CartServerStateErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmToken.class)) {
                    RealmTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartItemServerStatePrices.class)) {
                    CartItemServerStatePricesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationEntry.class)) {
                    ConfigurationEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductPromotion.class)) {
                    ProductPromotionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherCartItemServerState.class)) {
                    VoucherCartItemServerStateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductAttributeEntry.class)) {
                    ProductAttributeEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherInfoCache.class)) {
                    VoucherInfoCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
                    CartServerStatePromotionalItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
                    CartServerStatePromotionalItemRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Both chains test the same twenty-five classes, so a class that passed the
                    // first chain always matches in this one as well. This branch would be taken
                    // only if the two chains were edited to differ.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate
     * instead of insert. How an existing row is recognised and updated is left to the proxy. The
     * realm and cache are passed on unchanged, nothing is returned, and the class comes from obj
     * rather than from a parameter.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ProductLabel.class)) {
            ProductLabelRealmProxy.insertOrUpdate(realm, (ProductLabel) obj, cache);
        } else if (clazz.equals(UserInfoEntry.class)) {
            UserInfoEntryRealmProxy.insertOrUpdate(realm, (UserInfoEntry) obj, cache);
        } else if (clazz.equals(ProductInfoCache.class)) {
            ProductInfoCacheRealmProxy.insertOrUpdate(realm, (ProductInfoCache) obj, cache);
        } else if (clazz.equals(CartLocalState.class)) {
            CartLocalStateRealmProxy.insertOrUpdate(realm, (CartLocalState) obj, cache);
        } else if (clazz.equals(RealmAccount.class)) {
            RealmAccountRealmProxy.insertOrUpdate(realm, (RealmAccount) obj, cache);
        } else if (clazz.equals(CartServerState.class)) {
            CartServerStateRealmProxy.insertOrUpdate(realm, (CartServerState) obj, cache);
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            RealmLoyaltyInfoRealmProxy.insertOrUpdate(realm, (RealmLoyaltyInfo) obj, cache);
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            // Example: an unmanaged ProductCartItemLocalState fails seven comparisons and matches
            // the eighth, reaching ProductCartItemLocalStateRealmProxy.insertOrUpdate with the
            // caller's cache.
            ProductCartItemLocalStateRealmProxy.insertOrUpdate(realm, (ProductCartItemLocalState) obj, cache);
        } else if (clazz.equals(PriceInfoCache.class)) {
            PriceInfoCacheRealmProxy.insertOrUpdate(realm, (PriceInfoCache) obj, cache);
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            AnalyticsTrackerEntryRealmProxy.insertOrUpdate(realm, (AnalyticsTrackerEntry) obj, cache);
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            ProductCartItemServerStateRealmProxy.insertOrUpdate(realm, (ProductCartItemServerState) obj, cache);
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            RealmUserProductInfoRealmProxy.insertOrUpdate(realm, (RealmUserProductInfo) obj, cache);
        } else if (clazz.equals(RealmAttribute.class)) {
            RealmAttributeRealmProxy.insertOrUpdate(realm, (RealmAttribute) obj, cache);
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            VoucherCartItemLocalStateRealmProxy.insertOrUpdate(realm, (VoucherCartItemLocalState) obj, cache);
        } else if (clazz.equals(CartServerStateTotals.class)) {
            CartServerStateTotalsRealmProxy.insertOrUpdate(realm, (CartServerStateTotals) obj, cache);
        } else if (clazz.equals(CartServerStateError.class)) {
            CartServerStateErrorRealmProxy.insertOrUpdate(realm, (CartServerStateError) obj, cache);
        } else if (clazz.equals(RealmToken.class)) {
            RealmTokenRealmProxy.insertOrUpdate(realm, (RealmToken) obj, cache);
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            CartItemServerStatePricesRealmProxy.insertOrUpdate(realm, (CartItemServerStatePrices) obj, cache);
        } else if (clazz.equals(ConfigurationEntry.class)) {
            ConfigurationEntryRealmProxy.insertOrUpdate(realm, (ConfigurationEntry) obj, cache);
        } else if (clazz.equals(ProductPromotion.class)) {
            ProductPromotionRealmProxy.insertOrUpdate(realm, (ProductPromotion) obj, cache);
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            VoucherCartItemServerStateRealmProxy.insertOrUpdate(realm, (VoucherCartItemServerState) obj, cache);
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            ProductAttributeEntryRealmProxy.insertOrUpdate(realm, (ProductAttributeEntry) obj, cache);
        } else if (clazz.equals(VoucherInfoCache.class)) {
            VoucherInfoCacheRealmProxy.insertOrUpdate(realm, (VoucherInfoCache) obj, cache);
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            CartServerStatePromotionalItemsRealmProxy.insertOrUpdate(realm, (CartServerStatePromotionalItems) obj,
                    cache);
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            // CartServerStatePromotionalItem is tested only after CartServerStatePromotionalItems.
            // Their names differ by one letter, but equals compares Class objects, so each type
            // reaches only its own proxy.
            CartServerStatePromotionalItemRealmProxy.insertOrUpdate(realm, (CartServerStatePromotionalItem) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirror of the bulk insert. It creates one fresh cache, routes the first element alone to
     * pick the proxy, then passes the advanced iterator to that proxy's iterator-based
     * insertOrUpdate. An empty collection does nothing, and a one-element collection never reaches
     * the iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The map is sized to the collection. For an empty collection it is still allocated, but
        // the guard below keeps it from ever being used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof
                    RealmObjectProxy) ? object.getClass ().getSuperclass() : object.getClass());

            // Example: a list of two RealmToken objects whose first is a managed proxy. Its
            // superclass RealmToken.class fails sixteen comparisons and matches the seventeenth.
            // The second element then goes through RealmTokenRealmProxy.insertOrUpdate together
            // with the iterator and the same cache.
            if (clazz.equals(ProductLabel.class)) {
                ProductLabelRealmProxy.insertOrUpdate(realm, (ProductLabel) object, cache);
            } else if (clazz.equals(UserInfoEntry.class)) {
                UserInfoEntryRealmProxy.insertOrUpdate(realm, (UserInfoEntry) object, cache);
            } else if (clazz.equals(ProductInfoCache.class)) {
                ProductInfoCacheRealmProxy.insertOrUpdate(realm, (ProductInfoCache) object, cache);
            } else if (clazz.equals(CartLocalState.class)) {
                CartLocalStateRealmProxy.insertOrUpdate(realm, (CartLocalState) object, cache);
            } else if (clazz.equals(RealmAccount.class)) {
                RealmAccountRealmProxy.insertOrUpdate(realm, (RealmAccount) object, cache);
            } else if (clazz.equals(CartServerState.class)) {
                CartServerStateRealmProxy.insertOrUpdate(realm, (CartServerState) object, cache);
            } else if (clazz.equals(RealmLoyaltyInfo.class)) {
                RealmLoyaltyInfoRealmProxy.insertOrUpdate(realm, (RealmLoyaltyInfo) object, cache);
            } else if (clazz.equals(ProductCartItemLocalState.class)) {
                ProductCartItemLocalStateRealmProxy.insertOrUpdate(realm, (ProductCartItemLocalState) object, cache);
            } else if (clazz.equals(PriceInfoCache.class)) {
                PriceInfoCacheRealmProxy.insertOrUpdate(realm, (PriceInfoCache) object, cache);
            } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
                AnalyticsTrackerEntryRealmProxy.insertOrUpdate(realm, (AnalyticsTrackerEntry) object, cache);
            } else if (clazz.equals(ProductCartItemServerState.class)) {
                ProductCartItemServerStateRealmProxy.insertOrUpdate(realm, (ProductCartItemServerState) object, cache);
            } else if (clazz.equals(RealmUserProductInfo.class)) {
                RealmUserProductInfoRealmProxy.insertOrUpdate(realm, (RealmUserProductInfo) object, cache);
            } else if (clazz.equals(RealmAttribute.class)) {
                RealmAttributeRealmProxy.insertOrUpdate(realm, (RealmAttribute) object, cache);
            } else if (clazz.equals(VoucherCartItemLocalState.class)) {
                VoucherCartItemLocalStateRealmProxy.insertOrUpdate(realm, (VoucherCartItemLocalState) object, cache);
            } else if (clazz.equals(CartServerStateTotals.class)) {
                CartServerStateTotalsRealmProxy.insertOrUpdate(realm, (CartServerStateTotals) object, cache);
            } else if (clazz.equals(CartServerStateError.class)) {
                CartServerStateErrorRealmProxy.insertOrUpdate(realm, (CartServerStateError) object, cache);
            } else if (clazz.equals(RealmToken.class)) {
                RealmTokenRealmProxy.insertOrUpdate(realm, (RealmToken) object, cache);
            } else if (clazz.equals(CartItemServerStatePrices.class)) {
                CartItemServerStatePricesRealmProxy.insertOrUpdate(realm, (CartItemServerStatePrices) object, cache);
            } else if (clazz.equals(ConfigurationEntry.class)) {
                ConfigurationEntryRealmProxy.insertOrUpdate(realm, (ConfigurationEntry) object, cache);
            } else if (clazz.equals(ProductPromotion.class)) {
                ProductPromotionRealmProxy.insertOrUpdate(realm, (ProductPromotion) object, cache);
            } else if (clazz.equals(VoucherCartItemServerState.class)) {
                VoucherCartItemServerStateRealmProxy.insertOrUpdate(realm, (VoucherCartItemServerState) object, cache);
            } else if (clazz.equals(ProductAttributeEntry.class)) {
                ProductAttributeEntryRealmProxy.insertOrUpdate(realm, (ProductAttributeEntry) object, cache);
            } else if (clazz.equals(VoucherInfoCache.class)) {
                VoucherInfoCacheRealmProxy.insertOrUpdate(realm, (VoucherInfoCache) object, cache);
            } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
                CartServerStatePromotionalItemsRealmProxy.insertOrUpdate(realm, (CartServerStatePromotionalItems)
                        object, cache);
            } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
                CartServerStatePromotionalItemRealmProxy.insertOrUpdate(realm, (CartServerStatePromotionalItem) object,
                        cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element's class is known at this point. A later element of another
            // model type is still handed to the proxy chosen for the first, because this method
            // does not inspect it.
            if (iterator.hasNext()) {
                if (clazz.equals(ProductLabel.class)) {
                    ProductLabelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfoEntry.class)) {
                    UserInfoEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductInfoCache.class)) {
                    ProductInfoCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartLocalState.class)) {
                    CartLocalStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAccount.class)) {
                    RealmAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartServerState.class)) {
                    CartServerStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmLoyaltyInfo.class)) {
                    RealmLoyaltyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCartItemLocalState.class)) {
                    ProductCartItemLocalStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceInfoCache.class)) {
                    PriceInfoCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
                    AnalyticsTrackerEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductCartItemServerState.class)) {
                    ProductCartItemServerStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmUserProductInfo.class)) {
                    RealmUserProductInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmAttribute.class)) {
                    RealmAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoucherCartItemLocalState.class)) {
                    VoucherCartItemLocalStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartServerStateTotals.class)) {
                    CartServerStateTotalsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartServerStateError.class)) {
                    CartServerStateErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmToken.class)) {
                    RealmTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartItemServerStatePrices.class)) {
                    CartItemServerStatePricesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigurationEntry.class)) {
                    ConfigurationEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductPromotion.class)) {
                    ProductPromotionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoucherCartItemServerState.class)) {
                    VoucherCartItemServerStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductAttributeEntry.class)) {
                    ProductAttributeEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VoucherInfoCache.class)) {
                    VoucherInfoCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
                    CartServerStatePromotionalItemsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
                    CartServerStatePromotionalItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // As in the bulk insert, this else can only be reached if this chain and the
                    // one above stop listing the same classes, since the first chain has already
                    // accepted clazz.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from an org.json JSONObject. It delegates
     * to the proxy's createOrUpdateUsingJsonObject with the same realm, json and update flag, and
     * returns the result cast to E. JSONException from reading the object reaches the caller
     * unchanged. Because the class is supplied by the caller and passed through checkClass, the
     * JSON content never decides which proxy parses it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        checkClass(clazz);

        // Example: with ProductLabel.class and update false, the first branch asks
        // ProductLabelRealmProxy to build the object from json. Passing a JSONObject that
        // describes another model still goes to the ProductLabel proxy, because only clazz is
        // compared.
        if (clazz.equals(ProductLabel.class)) {
            return clazz.cast(ProductLabelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfoEntry.class)) {
            return clazz.cast(UserInfoEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductInfoCache.class)) {
            return clazz.cast(ProductInfoCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartLocalState.class)) {
            return clazz.cast(CartLocalStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartServerState.class)) {
            return clazz.cast(CartServerStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return clazz.cast(RealmLoyaltyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return clazz.cast(ProductCartItemLocalStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PriceInfoCache.class)) {
            return clazz.cast(PriceInfoCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return clazz.cast(AnalyticsTrackerEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return clazz.cast(ProductCartItemServerStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return clazz.cast(RealmUserProductInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmAttribute.class)) {
            return clazz.cast(RealmAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return clazz.cast(VoucherCartItemLocalStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return clazz.cast(CartServerStateTotalsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartServerStateError.class)) {
            return clazz.cast(CartServerStateErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmToken.class)) {
            return clazz.cast(RealmTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return clazz.cast(CartItemServerStatePricesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return clazz.cast(ConfigurationEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductPromotion.class)) {
            return clazz.cast(ProductPromotionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return clazz.cast(VoucherCartItemServerStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return clazz.cast(ProductAttributeEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return clazz.cast(VoucherInfoCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return clazz.cast(CartServerStatePromotionalItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json,
                    update));
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return clazz.cast(CartServerStatePromotionalItemRealmProxy.createOrUpdateUsingJsonObject(realm, json,
                    update));
        } else {
            // An unknown class is rejected before any field of json is read, so the exception here
            // comes from routing rather than from parsing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the requested class from an android.util.JsonReader through the proxy's
     * createUsingJsonStream and returns it cast to E. Unlike the JSONObject variant there is no
     * update flag in this signature. IOException raised while the proxy reads passes straight
     * through, since nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // As in the other class-based methods, only the exact model class matches. A proxy
        // subclass passed as clazz does not equal ProductLabel.class, so it would not be routed
        // here.
        if (clazz.equals(ProductLabel.class)) {
            return clazz.cast(ProductLabelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfoEntry.class)) {
            return clazz.cast(UserInfoEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductInfoCache.class)) {
            return clazz.cast(ProductInfoCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartLocalState.class)) {
            return clazz.cast(CartLocalStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartServerState.class)) {
            return clazz.cast(CartServerStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return clazz.cast(RealmLoyaltyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return clazz.cast(ProductCartItemLocalStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PriceInfoCache.class)) {
            return clazz.cast(PriceInfoCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return clazz.cast(AnalyticsTrackerEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return clazz.cast(ProductCartItemServerStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return clazz.cast(RealmUserProductInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmAttribute.class)) {
            return clazz.cast(RealmAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return clazz.cast(VoucherCartItemLocalStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return clazz.cast(CartServerStateTotalsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartServerStateError.class)) {
            return clazz.cast(CartServerStateErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmToken.class)) {
            return clazz.cast(RealmTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return clazz.cast(CartItemServerStatePricesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return clazz.cast(ConfigurationEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductPromotion.class)) {
            return clazz.cast(ProductPromotionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return clazz.cast(VoucherCartItemServerStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return clazz.cast(ProductAttributeEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return clazz.cast(VoucherInfoCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return clazz.cast(CartServerStatePromotionalItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return clazz.cast(CartServerStatePromotionalItemRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // The reader is not touched when the class is unknown, because the exception is thrown
            // before any proxy starts consuming tokens.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object by calling the proxy's createDetachedCopy
     * with a current depth of 0, the caller's maxDepth and the shared cache. The class always
     * comes from getSuperclass, without the instanceof test used in copyOrUpdate and insert, so
     * realmObject has to be a proxy instance. For a plain model object, getSuperclass yields the
     * model's own parent class, which matches no branch and ends in the exception; a null
     * realmObject fails at getClass.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel,
            RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either generated by RealmProxy or the original type extending directly
        // from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Example: maxDepth 2 on a managed ProductLabel proxy leads to
        // ProductLabelRealmProxy.createDetachedCopy(obj, 0, 2, cache). The literal 0 fills the
        // proxy's current-depth argument for this top-level object, and how linked objects are
        // counted against the limit of 2 is handled inside the proxy.
        if (clazz.equals(ProductLabel.class)) {
            return clazz.cast(ProductLabelRealmProxy.createDetachedCopy((ProductLabel) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(UserInfoEntry.class)) {
            return clazz.cast(UserInfoEntryRealmProxy.createDetachedCopy((UserInfoEntry) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(ProductInfoCache.class)) {
            return clazz.cast(ProductInfoCacheRealmProxy.createDetachedCopy((ProductInfoCache) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(CartLocalState.class)) {
            return clazz.cast(CartLocalStateRealmProxy.createDetachedCopy((CartLocalState) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(RealmAccount.class)) {
            return clazz.cast(RealmAccountRealmProxy.createDetachedCopy((RealmAccount) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(CartServerState.class)) {
            return clazz.cast(CartServerStateRealmProxy.createDetachedCopy((CartServerState) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(RealmLoyaltyInfo.class)) {
            return clazz.cast(RealmLoyaltyInfoRealmProxy.createDetachedCopy((RealmLoyaltyInfo) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(ProductCartItemLocalState.class)) {
            return clazz.cast(ProductCartItemLocalStateRealmProxy.createDetachedCopy((ProductCartItemLocalState)
                    realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceInfoCache.class)) {
            return clazz.cast(PriceInfoCacheRealmProxy.createDetachedCopy((PriceInfoCache) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(AnalyticsTrackerEntry.class)) {
            return clazz.cast(AnalyticsTrackerEntryRealmProxy.createDetachedCopy((AnalyticsTrackerEntry) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(ProductCartItemServerState.class)) {
            return clazz.cast(ProductCartItemServerStateRealmProxy.createDetachedCopy((ProductCartItemServerState)
                    realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserProductInfo.class)) {
            return clazz.cast(RealmUserProductInfoRealmProxy.createDetachedCopy((RealmUserProductInfo) realmObject, 0
                    , maxDepth, cache));
        } else if (clazz.equals(RealmAttribute.class)) {
            return clazz.cast(RealmAttributeRealmProxy.createDetachedCopy((RealmAttribute) realmObject, 0, maxDepth,
                    cache));
        } else if (clazz.equals(VoucherCartItemLocalState.class)) {
            return clazz.cast(VoucherCartItemLocalStateRealmProxy.createDetachedCopy((VoucherCartItemLocalState)
                    realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartServerStateTotals.class)) {
            return clazz.cast(CartServerStateTotalsRealmProxy.createDetachedCopy((CartServerStateTotals) realmObject,
                    0, maxDepth, cache));
        } else if (clazz.equals(CartServerStateError.class)) {
            return clazz.cast(CartServerStateErrorRealmProxy.createDetachedCopy((CartServerStateError) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(RealmToken.class)) {
            // RealmToken is checked seventeenth, so a detached copy of a managed token passes
            // sixteen failed comparisons before the RealmTokenRealmProxy copy is made with the
            // same depth arguments as every other branch.
            return clazz.cast(RealmTokenRealmProxy.createDetachedCopy((RealmToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartItemServerStatePrices.class)) {
            return clazz.cast(CartItemServerStatePricesRealmProxy.createDetachedCopy((CartItemServerStatePrices)
                    realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigurationEntry.class)) {
            return clazz.cast(ConfigurationEntryRealmProxy.createDetachedCopy((ConfigurationEntry) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(ProductPromotion.class)) {
            return clazz.cast(ProductPromotionRealmProxy.createDetachedCopy((ProductPromotion) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(VoucherCartItemServerState.class)) {
            return clazz.cast(VoucherCartItemServerStateRealmProxy.createDetachedCopy((VoucherCartItemServerState)
                    realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductAttributeEntry.class)) {
            return clazz.cast(ProductAttributeEntryRealmProxy.createDetachedCopy((ProductAttributeEntry) realmObject,
                    0, maxDepth, cache));
        } else if (clazz.equals(VoucherInfoCache.class)) {
            return clazz.cast(VoucherInfoCacheRealmProxy.createDetachedCopy((VoucherInfoCache) realmObject, 0,
                    maxDepth, cache));
        } else if (clazz.equals(CartServerStatePromotionalItems.class)) {
            return clazz.cast(CartServerStatePromotionalItemsRealmProxy.createDetachedCopy(
                    (CartServerStatePromotionalItems) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartServerStatePromotionalItem.class)) {
            return clazz.cast(CartServerStatePromotionalItemRealmProxy.createDetachedCopy(
                    (CartServerStatePromotionalItem) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not one of the twenty-five model classes,
            // such as an unmanaged model instance, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true on every call. The base mediator exposes this as a query, and this class
     * reports a constant rather than checking anything at run time.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
