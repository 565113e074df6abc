/*
 * Its constructor adds the company module's mapper, so binding lookups made through
 * DataBindingUtil reach that module's layouts.
 */
package androidx.databinding;

/**
 * Written by hand in place of the class that the Android Gradle plugin generates:
 * DataBindingUtil's static initialiser does {@code new androidx.databinding.DataBinderMapperImpl()},
 * so this exact name must exist in the app; it merges in the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalnevo.hr.company.DataBinderMapperImpl());
    }
}
