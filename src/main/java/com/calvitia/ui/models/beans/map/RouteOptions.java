/*
 * Mutable set of route preferences, each with a plain getter and setter. Shortest route and
 * accessibility start off, while stairs, elevators and escalators start allowed.
 */
package com.calvitia.ui.models.beans.map;

public class RouteOptions {
    /**
     * Nothing here keeps the flags consistent with one another, so a caller may set accessibility
     * required while stairs stay allowed.
     */
    private boolean shortestRoute = false;
    private boolean accessibilityRequired = false;
    private boolean allowStairs = true;
    private boolean allowElevators = true;
    private boolean allowEscalators = true;

    public boolean isShortestRoute() {
        return shortestRoute;
    }

    public void setShortestRoute(boolean shortestRoute) {
        this.shortestRoute = shortestRoute;
    }

    public boolean isAccessibilityRequired() {
        return accessibilityRequired;
    }

    public void setAccessibilityRequired(boolean accessibilityRequired) {
        this.accessibilityRequired = accessibilityRequired;
    }

    public boolean isAllowStairs() {
        return allowStairs;
    }

    public void setAllowStairs(boolean allowStairs) {
        this.allowStairs = allowStairs;
    }

    public boolean isAllowElevators() {
        return allowElevators;
    }

    public void setAllowElevators(boolean allowElevators) {
        this.allowElevators = allowElevators;
    }

    public boolean isAllowEscalators() {
        return allowEscalators;
    }

    public void setAllowEscalators(boolean allowEscalators) {
        this.allowEscalators = allowEscalators;
    }
}
