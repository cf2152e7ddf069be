/*
 * Carries an int type code and an arbitrary value, and turns them into a Bundle to meet the
 * BundleArgs contract.
 */
package app.args;

import android.os.Bundle;

import bundles.BundleArgs;

import kotlin.Pair;

import utils.BundleUtils;

public final class ValueBundleArgs implements BundleArgs {
    public final int type;
    public final Object value;

    public ValueBundleArgs(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Bundle toBundle() {
        // Whatever the type code, the result is a one-entry bundle with the value under the key
        // "value".
        switch (this.type) {
            case 0: return BundleUtils.bundleOf(new Pair("value", this.value));
            default: return BundleUtils.bundleOf(new Pair("value", this.value));
        }
    }
}
