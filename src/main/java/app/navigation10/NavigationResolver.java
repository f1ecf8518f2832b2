/*
 * A contract that turns a screen name plus deep-link parameters into a DeeplinkResolverResult.
 */
package app.navigation10;

import app.branch.BranchLinkParams;

public interface NavigationResolver {
    DeeplinkResolverResult resolve(String screenName, BranchLinkParams branchLinkParams);
}
