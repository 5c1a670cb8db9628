package com.zj.public_lib.base;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes each fragment class once and hands the same instance back, unless a new one is asked for.
 */
public class FragmentFactory {

    private final Map<Class<?>, Fragment> fragments = new HashMap<>();

    public <T extends Fragment> Fragment getFragment(Class<T> clazz, boolean createNew) {
        Fragment fragment = fragments.get(clazz);
        if (fragment == null || createNew) {
            try {
                fragment = clazz.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            fragments.put(clazz, fragment);
        }
        return fragment;
    }
}
