// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served by any registry): only the members this app calls.
package com.just.agentweb;

/** Asked before a page gets a permission; true keeps it from the page. */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
