package com.chad.library;

/**
 * Mapper of the adapter library, which ships no data binding layouts: like the common module's, it registers no layout, so every lookup misses.
 */
public class DataBinderMapperImpl extends com.zalnevo.hr.common.DataBinderMapperImpl {
}
