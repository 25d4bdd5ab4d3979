// The Android build normally generates this class; DataBindingUtil creates it as its mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirara.widgets.themes.DataBinderMapperImpl());
  }
}
