package com.quadador.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewModelFactoryProvider implements e.b.d_2<ViewModelFactory> {
  private final f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> viewModelMapProvider;

  public ViewModelFactoryProvider(
      f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> viewModelMapProvider) {
    this.viewModelMapProvider = viewModelMapProvider;
  }

  @Override
  public ViewModelFactory a() {
    return newInstance(viewModelMapProvider.a());
  }

  public static ViewModelFactoryProvider create(
      f.a.a<Map<Class<? extends ViewModel>, f.a.a<ViewModel>>> viewModelMapProvider) {
    return new ViewModelFactoryProvider(viewModelMapProvider);
  }

  // ViewModelFactory's constructor is package-private, so code outside this package creates one
  // through here.
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, f.a.a<ViewModel>> viewModelMap) {
    return new ViewModelFactory(viewModelMap);
  }
}
