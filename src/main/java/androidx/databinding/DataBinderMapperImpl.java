package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates ({@code new androidx.databinding.DataBinderMapperImpl()}),
 * which the data binding compiler generates in the app module: it adds the app's mapper and the
 * com.library mapper (whose dependencies come in through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drarivia.relieved.DataBinderMapperImpl());
    addMapper(new com.library.DataBinderMapperImpl());
  }
}
