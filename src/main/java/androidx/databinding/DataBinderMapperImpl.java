/*
 * Registers the app's own layout mapper with the merged mapper, so lookups for its layouts reach
 * it.
 */
package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`; the compiler generates this per app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanbetix.merchantapp.DataBinderMapperImpl());
    }
}
