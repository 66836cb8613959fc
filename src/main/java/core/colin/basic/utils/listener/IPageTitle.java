/*
 * Option item contract: implementers give a title; the value defaults to it, and options default
 * to enabled.
 */
package core.colin.basic.utils.listener;

/**
 * 可作为选项展示的数据：标题、值、是否可选
 */
public interface IPageTitle {

    String getPageTitle();

    /**
     * 选项的值，默认与标题相同
     */
    default String getPageValue() {
        return getPageTitle();
    }

    default boolean optionEnable() {
        return true;
    }
}
