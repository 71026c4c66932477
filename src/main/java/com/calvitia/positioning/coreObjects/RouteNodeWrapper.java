/*
 * Turns one native route node into a localized instruction string. The constructor starts an
 * asynchronous load of the node's property and buildings through the repository and keeps the
 * returned future, which every later name lookup passes back to the repository. getInstruction
 * calls processInstruction, which picks resource strings by instruction type and fills in a
 * landmark, building or floor name. Landmark names come from the node first and from the
 * repository otherwise, while floor names come only from the repository. Names are read in the
 * device language captured at construction, falling back to English; estimates, node id and type
 * are passed straight through from the native node.
 */
package com.calvitia.positioning.coreObjects;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.corepositioning.cppObjects.swig.IntVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteNode;
import com.calvitia.positioning.R;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;

import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class RouteNodeWrapper {

    /**
     * Two-letter code "en", used as the fallback key into the longName maps when the device
     * language has no entry.
     */
    private static final String english = new Locale("en").getLanguage();

    private final RouteNode routeNode;
    /**
     * Read once per instance from the default locale, so a locale change after construction does
     * not affect this wrapper.
     */
    private String language = Locale.getDefault().getLanguage();
    private final MetadataRepository repo;
    /**
     * Stays null if the load task is rejected; lookups then pass null to the repository as the
     * token.
     */
    private Future<Boolean> repoToken;
    /**
     * May be null; getString then yields null instead of a resource string.
     */
    private Context mContext;

    /**
     * Starts the repository load immediately, so property data can be fetching while the caller
     * holds the wrapper; routeNode must be non-null because load reads its property id.
     */
    public RouteNodeWrapper(Context context, MetadataRepository repo, RouteNode routeNode) {
        this.mContext = context;
        this.routeNode = routeNode;
        this.repo = repo;
        load();
    }

    /**
     * A RejectedExecutionException is swallowed, leaving repoToken null rather than failing
     * construction.
     */
    private void load() {
        try {
            int propertyId = routeNode.getPropertyId();
            repoToken = this.repo.loadPropertyAndItsBuildings(propertyId);
        } catch (RejectedExecutionException ignore) {
        }
    }

    /**
     * Each branch follows the same order: use the node's own landmark name, otherwise look one up,
     * otherwise return the type's base instruction; with a name, the result is pre-landmark text +
     * name + post-landmark text. For example, TURN_LEFT with landmark "Cafe" gives
     * turn_left_pre_landmark + "Cafe" + turn_left_post_landmark. Returns null for NO_INSTRUCTION
     * and for any type not listed here.
     */
    private String processInstruction() throws ExecutionException, InterruptedException {

        InstructionType type = getInstructionType();

        if (type == InstructionType.NO_INSTRUCTION) {
            return null;
        } else if (type == InstructionType.ROUTE_START) {
            // A null or empty name from the node falls through to the repository lookup, and an
            // empty lookup result counts as no landmark.
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.route_start_base_instruction);
            }

            return getString(R.string.route_start_pre_landmark) + landmark + getString(R.string.route_start_post_landmark);
        } else if (type == InstructionType.ROUTE_DESTINATION) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.route_destination_base_instruction);
            }

            return getString(R.string.route_destination_pre_landmark) + landmark + getString(R.string.route_destination_post_landmark);
        } else if (type == InstructionType.ROUTE_CONTINUE) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.route_continue_base_instruction);
            }

            return getString(R.string.route_continue_pre_landmark) + landmark + getString(R.string.route_continue_post_landmark);
        } else if (type == InstructionType.GO_STRAIGHT) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.go_straight_base_instruction);
            }

            return getString(R.string.go_straight_pre_landmark) + landmark + getString(R.string.go_straight_post_landmark);
        } else if (type == InstructionType.TURN_AROUND) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.turn_around_base_instruction);
            }

            return getString(R.string.turn_around_pre_landmark) + landmark + getString(R.string.turn_around_post_landmark);
        } else if (type == InstructionType.TURN_LEFT) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.turn_left_base_instruction);
            }

            return getString(R.string.turn_left_pre_landmark) + landmark + getString(R.string.turn_left_post_landmark);
        } else if (type == InstructionType.TURN_RIGHT) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.turn_right_base_instruction);
            }

            return getString(R.string.turn_right_pre_landmark) + landmark + getString(R.string.turn_right_post_landmark);
        } else if (type == InstructionType.ENTER_BUILDING) {
            // Building transitions resolve the name with loadBuildingName instead of
            // loadEntityName, so the first landmark id is queried as a building id.
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadBuildingName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.enter_building_base_instruction);
            }

            return getString(R.string.enter_building_pre_landmark) + landmark + getString(R.string.enter_building_post_landmark);
        } else if (type == InstructionType.EXIT_BUILDING) {
            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadBuildingName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return getString(R.string.exit_building_base_instruction);
            }

            return getString(R.string.exit_building_pre_landmark) + landmark + getString(R.string.exit_building_post_landmark);
        } else if (type == InstructionType.ELEVATOR_UP) {
            // Vertical transitions build two parts: first the destination floor clause, or the
            // base instruction when the floor has no name, then an optional landmark clause
            // appended to it. With floor "Level 2" and landmark "Lobby" the result is
            // elevator_up_pre_transition_destination + "Level 2" +
            // elevator_up_post_transition_destination + elevator_up_pre_landmark + "Lobby" +
            // elevator_up_post_landmark.
            String levelName = loadFloorName();
            String instruction = getString(R.string.elevator_up_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.elevator_up_pre_transition_destination) + levelName + getString(R.string.elevator_up_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            // Without a landmark, the floor clause or base instruction is returned on its own.
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.elevator_up_pre_landmark) + landmark + getString(R.string.elevator_up_post_landmark);
            return instruction;
        } else if (type == InstructionType.ELEVATOR_DOWN) {
            // Same two-part pattern as ELEVATOR_UP, using the elevator_down resources.
            String levelName = loadFloorName();
            String instruction = getString(R.string.elevator_down_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.elevator_down_pre_transition_destination) + levelName + getString(R.string.elevator_down_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.elevator_down_pre_landmark) + landmark + getString(R.string.elevator_down_post_landmark);
            return instruction;
        } else if (type == InstructionType.ESCALATOR_UP) {
            // Same two-part pattern, using the escalator_up resources.
            String levelName = loadFloorName();
            String instruction = getString(R.string.escalator_up_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.escalator_up_pre_transition_destination) + levelName + getString(R.string.escalator_up_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.escalator_up_pre_landmark) + landmark + getString(R.string.escalator_up_post_landmark);
            return instruction;
        } else if (type == InstructionType.ESCALATOR_DOWN) {
            String levelName = loadFloorName();
            String instruction = getString(R.string.escalator_down_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.escalator_down_pre_transition_destination) + levelName + getString(R.string.escalator_down_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.escalator_down_pre_landmark) + landmark + getString(R.string.escalator_down_post_landmark);
            return instruction;
        } else if (type == InstructionType.STAIRS_UP) {
            // Same two-part pattern, using the stairs_up resources.
            String levelName = loadFloorName();
            String instruction = getString(R.string.stairs_up_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.stairs_up_pre_transition_destination) + levelName + getString(R.string.stairs_up_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.stairs_up_pre_landmark) + landmark + getString(R.string.stairs_up_post_landmark);
            return instruction;
        } else if (type == InstructionType.STAIRS_DOWN) {
            String levelName = loadFloorName();
            String instruction = getString(R.string.stairs_down_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.stairs_down_pre_transition_destination) + levelName + getString(R.string.stairs_down_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.stairs_down_pre_landmark) + landmark + getString(R.string.stairs_down_post_landmark);
            return instruction;
        } else if (type == InstructionType.GO_UP) {
            // Same two-part pattern, using the go_up resources; GO_DOWN below mirrors it with
            // go_down.
            String levelName = loadFloorName();
            String instruction = getString(R.string.go_up_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.go_up_pre_transition_destination) + levelName + getString(R.string.go_up_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.go_up_pre_landmark) + landmark + getString(R.string.go_up_post_landmark);
            return instruction;
        } else if (type == InstructionType.GO_DOWN) {
            String levelName = loadFloorName();
            String instruction = getString(R.string.go_down_base_instruction);
            if (levelName != null && !levelName.isEmpty()) {
                instruction = getString(R.string.go_down_pre_transition_destination) + levelName + getString(R.string.go_down_post_transition_destination);
            }

            String landmark = routeNode.getLandmarkName();
            if (landmark == null || landmark.isEmpty()) {
                landmark = loadEntityName();
            }
            if (landmark == null || landmark.isEmpty()) {
                return instruction;
            }

            instruction += getString(R.string.go_down_pre_landmark) + landmark + getString(R.string.go_down_post_landmark);
            return instruction;
        }

        // Reached for any instruction type without a branch above; getInstruction turns this null
        // into an empty string.
        return null;
    }

    /**
     * Tries the node's landmark ids in order and returns the first entity name found in the device
     * language, else in English; an entity that is missing or has neither key is skipped. Returns
     * null when ids is empty or no id yields a name. Property and building ids come from the node,
     * so every id is looked up within the node's building.
     */
    private String loadEntityName() throws ExecutionException, InterruptedException {
        IntVector ids = routeNode.getLandmarkEntityIds();
        if (ids.isEmpty()) {
            return null;
        }

        int propertyId = routeNode.getPropertyId();
        int buildingId = routeNode.getBuildingId();
        for (int i = 0; i < ids.size(); i++) {
            int landmarkID = ids.get(i);
            Cms.Entity landmark = repo.getEntity(routeNode.getMapDataType(),
                    propertyId, buildingId, landmarkID, repoToken);
            if (landmark != null) {
                if (landmark.longName.containsKey(language)) {
                    return landmark.longName.get(language);
                } else if (landmark.longName.containsKey(english)) {
                    return landmark.longName.get(english);
                }
            }
        }

        return null;
    }

    /**
     * Uses only the first landmark id and queries it as a building of the node's property. With
     * neither key present, the result is longName.get(english); a null or empty value makes
     * processInstruction fall back to the base instruction.
     */
    private String loadBuildingName() throws ExecutionException, InterruptedException {
        IntVector ids = routeNode.getLandmarkEntityIds();
        if (ids.isEmpty()) {
            return null;
        }

        int propertyId = routeNode.getPropertyId();
        int landmarkID = ids.get(0);
        Cms.Entity landmark = repo.getBuildingInfo(propertyId, landmarkID, repoToken);
        if (landmark != null) {
            if (landmark.longName.containsKey(language)) {
                return landmark.longName.get(language);
            } else {
                return landmark.longName.get(english);
            }
        }

        return null;
    }

    /**
     * Looks up the node's building, then finds the level whose floorId equals the node's
     * transition destination floor; if several levels match, findAny may return any of them.
     * Returns null when the building or the level is not found, otherwise the level's name in the
     * device language, else its English entry.
     */
    private String loadFloorName() throws ExecutionException, InterruptedException {
        int propertyId = routeNode.getPropertyId();
        int buildingId = routeNode.getBuildingId();
        Cms.Entity building = repo.getBuildingInfo(propertyId, buildingId, repoToken);
        if (building != null) {
            int destinationFloorID = routeNode.getTransitionDestinationFloorId();
            Cms.Level level = building.levels.stream().filter(l -> l.floorId == destinationFloorID).findAny().orElse(null);
            if (level != null) {
                if (level.longName.containsKey(language)) {
                    return level.longName.get(language);
                } else {
                    return level.longName.get(english);
                }
            }
        }

        return null;
    }

    /**
     * Resolves a string resource through the context; returns null when the context is null.
     */
    private String getString(int res) {
        if (mContext != null) {
            return mContext.getString(res);
        }
        return null;
    }

    public Integer getNodeId() {
        return this.routeNode.getNodeId();
    }


    /**
     * Never returns null. A null instruction, or a failed or interrupted lookup, gives an empty
     * string; the exception is printed and the thread's interrupt status is kept.
     */
    @NonNull
    public String getInstruction() {
        String instruction = "";
        try {
            instruction = processInstruction();
        } catch (ExecutionException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }

        return instruction != null ? instruction : "";
    }

    public InstructionType getInstructionType() {
        return this.routeNode.getInstructionType();
    }

    /**
     * Delegates to the native node with no caching, so each call asks the node again.
     */
    public DistanceTime requestEstimate() {
        return routeNode.requestEstimate();
    }
}
