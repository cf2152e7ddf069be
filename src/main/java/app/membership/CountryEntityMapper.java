/*
 * Transforms a CountryApiEntity in one of two ways, chosen by variant. Variant 0 returns the
 * entity only when it is non-null and the owner's session reports a logged-in user, and otherwise
 * returns null. Any other variant returns a lifecycle wrapper. A non-null entity is wrapped
 * directly. For null, a stream is built from the owner's country source and mapped,
 * CountryHolder.defaultCountry is supplied as the fallback, and the resulting flowable is wrapped.
 */
package app.membership;

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity;

import app.auth.SessionStore;
import app.country.MappingFunction;
import app.util.ReturnItemFunction;

import kotlin.jvm.functions.Function1;

public final class CountryEntityMapper implements Function1 {
    public final int variant;
    public final CountryHolder owner;

    public CountryEntityMapper(CountryHolder countryHolder, int i) {
        this.variant = i;
        this.owner = countryHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.lifecycle.J_2 liveData;
        // Only 0 is a distinct case; every other variant value takes the default branch.
        switch (this.variant) {
            case 0:
                CountryApiEntity countryApiEntity = (CountryApiEntity) obj;
                // isLoggedIn runs only for a non-null entity, because the null check
                // short-circuits first.
                if (countryApiEntity == null || !((SessionStore) this.owner.session).isLoggedIn()) {
                    countryApiEntity = null;
                }
                return countryApiEntity;
            default:
                CountryApiEntity countryApiEntity2 = (CountryApiEntity) obj;
                if (countryApiEntity2 != null) {
                    liveData = new androidx.lifecycle.N_2(countryApiEntity2);
                } else {
                    // Falls back to the default country when the stream yields nothing usable.
                    Ef.i countries = this.owner.countrySource.stream();
                    MappingFunction mappingFunction = new MappingFunction(13);
                    ForwardingFunction forwardingFunction = new ForwardingFunction(17, mappingFunction);
                    Rf.E_2 mapped = new Rf.E_2(countries, forwardingFunction, 0);
                    CountryApiEntity defaultCountry = CountryHolder.defaultCountry;
                    // The default country goes to Kf.c_2.b with the message "item is null" before
                    // the fallback function captures it.
                    Kf.c_2.b(defaultCountry, "item is null");
                    ReturnItemFunction fallback = new ReturnItemFunction(1, defaultCountry);
                    Rf.E_2 withFallback = new Rf.E_2(mapped, fallback, 2);
                    Ef.e_2 flowable = withFallback.u(3);
                    liveData = new androidx.lifecycle.V_2(flowable);
                }
                return liveData;
        }
    }
}
