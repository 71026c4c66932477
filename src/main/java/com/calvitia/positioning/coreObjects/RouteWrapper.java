/*
 * Wraps a native route and supplies names for its start and destination. The constructor checks
 * that both ends share a property, then starts an asynchronous repository load of that property
 * and its buildings and keeps the future as a token for later lookups. The two name getters
 * resolve lazily through getEntityName and cache the result per instance; estimates, success and
 * segments pass straight through to the native route.
 */
package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.IntVector;
import com.calvitia.corepositioning.cppObjects.swig.Route;
import com.calvitia.corepositioning.cppObjects.swig.RouteNode;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentVector;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class RouteWrapper {

    private static final String english = new Locale("en").getLanguage();

    private final Route route;
    private final MetadataRepository repo;
    /**
     * Read once from the default locale at construction.
     */
    private final String language = Locale.getDefault().getLanguage();
    /**
     * Null if the load task is rejected; lookups then pass null as the token.
     */
    private Future<Boolean> repoToken;
    private String destinationNodeName;
    private String startNodeName;

    public RouteWrapper(MetadataRepository repo, Route route) {
        this.route = route;
        this.repo = repo;
        load();
    }

    /**
     * A start and destination in different properties throw a RuntimeException; only
     * RejectedExecutionException is caught here, so that exception escapes the constructor.
     */
    private void load() {
        try {

            if (route.getDestinationRouteNode().getPropertyId() != route.getStartRouteNode().getPropertyId()) {
                throw new RuntimeException("routing possible within 1 property only");
            }

            int propertyId = route.getStartRouteNode().getPropertyId();
            repoToken = repo.loadPropertyAndItsBuildings(propertyId);
        } catch (RejectedExecutionException ignore) {
        }
    }

    @NonNull
    public String getDestinationName() {
        // Cached once computed; since getEntityName returns an empty string rather than null, even
        // an empty result is cached and not retried after the repository finishes loading.
        if (destinationNodeName == null) {
            destinationNodeName = getEntityName(route.getDestinationRouteNode());
        }
        return destinationNodeName;
    }

    @NonNull
    public String getStartName() {
        if (startNodeName == null) {
            startNodeName = getEntityName(route.getStartRouteNode());
        }
        return startNodeName;
    }

    public DistanceTime requestEstimate() {
        return route.requestEstimate();
    }

    public boolean isSuccessful() {
        return this.route.isSuccessful();
    }

    public RouteSegmentVector getSegments() {
        return this.route.getSegments();
    }

    /**
     * Prefers the node's own landmark name, then the first landmark entity whose device-language
     * or English name is non-empty; an entity whose matching name is empty does not stop the
     * search. Falls back to an empty string.
     */
    @NonNull
    private String getEntityName(RouteNode routeNode) {
        String name = routeNode.getLandmarkName();
        if (name != null && !name.isEmpty()) {
            return name;
        }


        IntVector ids = routeNode.getLandmarkEntityIds();
        if (ids.isEmpty()) {
            return "";
        }

        int propertyId = routeNode.getPropertyId();
        int buildingId = routeNode.getBuildingId();
        for (int i = 0; i < ids.size(); i++) {
            int landmarkID = ids.get(i);

            Cms.Entity landmark = repo.getEntity(routeNode.getMapDataType(),
                    propertyId, buildingId, landmarkID, repoToken);
            if (landmark == null) {
                continue;
            }

            if (landmark.longName.containsKey(language)) {
                name = landmark.longName.get(language);
            } else if (landmark.longName.containsKey(english)) {
                name = landmark.longName.get(english);
            }

            if (name != null && !name.isEmpty()) {
                return name;
            }
        }

        // Any non-empty name was already returned, so name here is null or empty and the result is
        // always an empty string.
        if (name != null) {
            return name;
        } else {
            return "";
        }
    }
}
