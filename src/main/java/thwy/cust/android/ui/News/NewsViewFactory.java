package thwy.cust.android.ui.News;

import hd.e_2;
import hd.m_2;

/**
 * Each get() goes back to the module, so it always yields the same view instance the module holds.
 */
public final class NewsViewFactory implements e_2<NewsContract.NewsView> {
  private final NewsModule module;

  public NewsViewFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsContract.NewsView get() {
    return provideNewsView();
  }

  public NewsContract.NewsView provideNewsView() {
    return m_2.a(
        module.provideNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static e_2<NewsContract.NewsView> create(NewsModule module) {
    return new NewsViewFactory(module);
  }
}
