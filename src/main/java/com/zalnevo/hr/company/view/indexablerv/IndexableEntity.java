/*
 * Contract the adapter relies on: it reads getFieldIndexBy and writes the computed pinyin back
 * through setFieldPinyinIndexBy.
 */
package com.zalnevo.hr.company.view.indexablerv;

/**
 * A row of an IndexableLayout: the field it is indexed by, and the pinyin worked out from it.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
