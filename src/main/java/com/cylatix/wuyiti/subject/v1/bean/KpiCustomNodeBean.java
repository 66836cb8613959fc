/*
 * A leaf node for the node-based adapter that carries only a view type and a title, used to place
 * extra views in the list. The no-argument constructor sets the type to -3, and getChildNode
 * returns null, so the node has no children.
 */
package com.cylatix.wuyiti.subject.v1.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 自定义节点，主要用于加载各种视图
 **/
public class KpiCustomNodeBean extends BaseNode {

    /**
     * 视图类型
     */
    private int providerType;
    private String title;

    public KpiCustomNodeBean() {
        this.providerType = -3;
    }

    public KpiCustomNodeBean(int providerType) {
        this.providerType = providerType;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getProviderType() {
        return providerType;
    }

    public String getTitle() {
        return title;
    }

    public void setProviderType(int providerType) {
        this.providerType = providerType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
