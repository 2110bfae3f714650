package android.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's and the library code's mappers together.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brideren.cubefish.v2.DataBinderMapperImpl());
    addMapper(new com.brideren.cubefish.library.DataBinderMapperImpl());
  }
}
