/*
 * Lets DataBindingUtil find binding classes by adding the app's mapper to a merged mapper, which
 * asks each added mapper in turn.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates. It holds the app's own mapper, which in turn
 * brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.garnevel.sms_second.number.DataBinderMapperImpl());
  }
}
