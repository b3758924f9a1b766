/*
 * Adapts ViewModelFactory to the Provider interface for the component. The constructor and create
 * only store the map provider. get reads the map and builds a new ViewModelFactory around it, so
 * the component wraps this class in DoubleCheck to keep a single factory. newInstance lets callers
 * build a factory directly from a map.
 */
package com.quadador.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Creates a new ViewModelFactory on every call; sharing comes only from the caller's memoizing
    // wrapper.
    return newInstance(viewModelMapProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactoryProvider(viewModelMapProvider);
  }

  // Calls the package-private ViewModelFactory constructor, which is why construction goes through
  // this class in the same package.
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap) {
    return new ViewModelFactory(viewModelMap);
  }
}
