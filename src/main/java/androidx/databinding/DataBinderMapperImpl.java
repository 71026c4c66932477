package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; the Android Gradle plugin generates it, this build writes it by
 * hand (with DataBindingComponent). It adds the app's mapper, com.mall.mapp.DataBinderMapperImpl,
 * whose collectDependencies() names every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mall.mapp.DataBinderMapperImpl());
  }
}
