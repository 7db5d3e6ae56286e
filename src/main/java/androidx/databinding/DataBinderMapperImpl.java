package androidx.databinding;

/**
 * The app-level mapper that the Android build generates for this app: DataBindingUtil asks it,
 * and it hands on to the app's own mapper and, through that, the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renlavik.photo.frame.DataBinderMapperImpl());
    }
}
