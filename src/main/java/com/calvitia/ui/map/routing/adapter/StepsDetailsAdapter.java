/*
 * Shows the steps of a route as a RecyclerView list, one row per route node, with the instruction
 * text, an icon chosen by instruction type and a distance/time looked up by node id. Rows are
 * highlighted by comparing their node id with the current navigation instruction from MapApi.
 * bindingsByNodeId is the shared state that links node ids to the rows now bound. onBindViewHolder
 * fills it, and highlightCurrentInstruction reads it to repaint all bound rows. The node list and
 * distance map are held as passed, not copied by this class.
 */
package com.calvitia.ui.map.routing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.map.MapApi;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.ui.R;
import com.calvitia.ui.base.ViewHolder;
import com.calvitia.ui.databinding.StepsDetailsElementBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RouteNodeWrapper> routeNodes;
    /**
     * Distance/time per route node id. A node with no entry gets null passed to setDistanceTime.
     */
    private Map<Integer, DistanceTime> distanceTimes;
    /**
     * Read during binding to decide whether the row being bound is the current instruction.
     */
    private MapApi mapApi;
    private StepsDetailsElementBinding currentBinding;
    /**
     * Row bindings keyed by route node id, so that highlightCurrentInstruction can find the row
     * for the current instruction. Entries are added on bind, and a rebound row's old entry is
     * removed.
     */
    private Map<Integer, StepsDetailsElementBinding> bindingsByNodeId;

    public StepsDetailsAdapter(Context context, List<RouteNodeWrapper> routeNodeWrappers,
                               Map<Integer, DistanceTime> distanceTimeMap, MapApi mapApi) {
        this.context = context;
        this.bindingsByNodeId = new HashMap<>();
        this.routeNodes = routeNodeWrappers;
        this.distanceTimes = distanceTimeMap;
        this.mapApi = mapApi;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StepsDetailsElementBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.steps_details_element, parent, false);
        currentBinding = binding;
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return routeNodes != null ? routeNodes.size() : 0;
    }

    /**
     * Only rows present in bindingsByNodeId can change. With no current instruction it returns
     * before clearing, so existing highlights stay. If the current node's row is not bound, every
     * bound row ends up unhighlighted. The mapApi argument is used here instead of the field.
     */
    public final void highlightCurrentInstruction(MapApi mapApi){
        if (mapApi.getCurNavigationInstruction() == null) return;
        for (StepsDetailsElementBinding binding : bindingsByNodeId.values()) {
            setHighlighted(binding, false);
        }
        StepsDetailsElementBinding binding = bindingsByNodeId.get(mapApi.getCurNavigationInstruction().getNodeId());
        if (binding != null) {
            setHighlighted(binding, true);
        }
    }

    /**
     * A highlighted row shows its end icon on the highlight colour; any other row is white.
     */
    private void setHighlighted(StepsDetailsElementBinding binding, boolean highlighted) {
        binding.endIcon.setVisibility(highlighted ? View.VISIBLE : View.GONE);
        binding.stepLayout.setBackgroundColor(context.getResources().getColor(
                highlighted ? R.color.start_instruction_highlight : R.color.white, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The binding is recovered from the recycled item view rather than from the holder's type,
        // so any row view inflated through data binding works.
        currentBinding = DataBindingUtil.getBinding(holder.itemView);
        RouteNodeWrapper routeNode = routeNodes.get(position);
        // A recycled row still sits in the map under the node it showed before. Removing it keeps
        // each binding under at most one key. Example: binding B showed node 5 and is rebound to
        // node 9. The entry 5→B goes and 9→B is added, so highlighting node 5 can no longer paint
        // node 9's row.
        bindingsByNodeId.values().remove(currentBinding);
        // If two nodes share an id, the later bind overwrites the earlier entry and only that row
        // can be highlighted.
        bindingsByNodeId.put(routeNode.getNodeId(), currentBinding);
        String instruction = routeNodes.get(position).getInstruction();

        // Whitespace and case are ignored, and the text is trimmed before appending. For example,
        // " start at " becomes "start at Your Location".
        if (instruction.trim().equalsIgnoreCase("Start At")) {
            instruction = instruction.trim() + " Your Location";
        }
        currentBinding.timeText.setText(instruction);

        // Instruction types not listed in either chain show no icon.
        currentBinding.startIcon.setImageDrawable(null);
        // Recycled rows may carry a highlight from their previous node, so each bind starts
        // unhighlighted.
        setHighlighted(currentBinding, false);
        // Covers turns and route start/end. Level-change types fall through to the second chain
        // below.
        if (routeNode.getInstructionType() == InstructionType.TURN_LEFT) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_left, null));
        }else if (routeNode.getInstructionType() == InstructionType.TURN_RIGHT) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_right, null));
        }else if (routeNode.getInstructionType() == InstructionType.GO_STRAIGHT) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_forward, null));
        }else if (routeNode.getInstructionType() == InstructionType.ROUTE_CONTINUE) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_direction_arrow_forward, null));
        }else if (routeNode.getInstructionType() == InstructionType.ROUTE_DESTINATION) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_map_destination, null));
        }else if (routeNode.getInstructionType() == InstructionType.ROUTE_START) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_map_my_location, null));
            // The start row is highlighted even when it is not the current instruction. The pass
            // triggered by binding the last row can clear this again.
            setHighlighted(currentBinding, true);
        }else if (routeNode.getInstructionType() == InstructionType.TURN_AROUND) {
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_uturn, null));
        }

        if(routeNode.getInstructionType() == InstructionType.ELEVATOR_UP){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_elevator_up, null));
        }else if(routeNode.getInstructionType() == InstructionType.ELEVATOR_DOWN){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_elevator_down, null));
        }else if(routeNode.getInstructionType() == InstructionType.ESCALATOR_UP){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_escalator_up, null));
        }else if(routeNode.getInstructionType() == InstructionType.ESCALATOR_DOWN){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_escalator_down, null));
        }else if(routeNode.getInstructionType() == InstructionType.STAIRS_UP){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_stairs_up, null));
        }else if(routeNode.getInstructionType() == InstructionType.STAIRS_DOWN){
            currentBinding.startIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_icon_stairs_down, null));
        }
        // Null if the map has no entry for this node id.
        currentBinding.setDistanceTime(distanceTimes.get(routeNode.getNodeId()));
        // The map was updated above for this row, so this matches only when this row's node is the
        // current instruction.
        if (mapApi.getCurNavigationInstruction() != null
                && bindingsByNodeId.get(mapApi.getCurNavigationInstruction().getNodeId()) == currentBinding) {
            setHighlighted(currentBinding, true);
        }

        // Binding the last position triggers a full repaint. If a current instruction exists,
        // every bound row is cleared, including the start row highlighted above, and only the
        // current node's row is highlighted. Without one, highlights set during binding remain.
        if (position + 1 == routeNodes.size()) {
            highlightCurrentInstruction(mapApi);
        }
    }
}
