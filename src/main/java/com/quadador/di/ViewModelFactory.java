/*
 * Creates ViewModels for the Android lifecycle library from a map of ViewModel classes to
 * providers. create first looks for an exact key, then for the first key the requested class is a
 * supertype of, and fails if neither is found. Each successful call asks the provider for an
 * instance.
 */
package com.quadador.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Stored as given; with the component's map it holds only HomeViewModel.class.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap;

    ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
        this.viewModelMap = viewModelMap;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        Provider<? extends ViewModel> viewModelProvider = viewModelMap.get(aClass);
        if (viewModelProvider == null) {
            // Fall back to the first registered class the requested one is assignable from.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModelMap.entrySet()) {
                // Which entry counts as first depends on the map's iteration order, which matters
                // only if several keys share the requested supertype.
                if (aClass.isAssignableFrom(entry.getKey())) {
                    viewModelProvider = entry.getValue();
                    break;
                }
            }
        }
        // A class that neither appears in the map nor is a supertype of any key reaches this
        // point, for example an unrelated ViewModel subclass.
        if (viewModelProvider == null) {
            throw new IllegalArgumentException("unknown model class " + aClass);
        }
        // Any exception from the provider, including an unchecked one, is rethrown wrapped in a
        // RuntimeException, so callers see the original only as its cause.
        try {
            return (T) viewModelProvider.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
