package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the Android Gradle plugin generates it, this build writes it by
 * hand (with DataBindingComponent). The plugin's version adds the app's mapper,
 * com.mall.mapp.DataBinderMapperImpl, whose collectDependencies() names every module's mapper;
 * until that one compiles, the module mappers that do are added here directly.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvitia.locmarketing.DataBinderMapperImpl());
    addMapper(new com.calvitia.ui.DataBinderMapperImpl());
    addMapper(new com.calvitia.ui_components.DataBinderMapperImpl());
  }
}
