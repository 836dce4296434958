package com.cylavan.svwtt.preference;

import android.preference.PreferenceFragment;

/**
 * Base of the app's settings screens.
 */
public class PreferenceFragmentBase extends PreferenceFragment {
}
