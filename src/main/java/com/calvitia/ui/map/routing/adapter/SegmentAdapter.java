/*
 * Lists the segments of one route as a row of dots, each with a floor and travel-time label, and
 * keeps one segment selected in step with MapApi. setSegments copies the native vector into a Java
 * list, resets the selection to the first segment and tells MapApi; tapping another row calls the
 * listener, moves the selection, tells MapApi and redraws every row. Rows up to and including the
 * selected one are tinted blue, and the first row also hides its left connector dot.
 */
package com.calvitia.ui.map.routing.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTimeMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentVector;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.ui.R;
import com.calvitia.ui.databinding.RouteSegmentItemNewBinding;

import java.util.ArrayList;

public class SegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private OnSegmentChangeListener listener;
    private ArrayList<RouteSegment> segments;
    /**
     * Index into segments; reset to 0 by setSegments and changed otherwise only by a tap.
     */
    private int selectedIndex;
    private final MapApi mapApi;
    public SegmentAdapter(OnSegmentChangeListener listener, MapApi mapApi)
    {
        this.listener = listener;
        segments = new ArrayList<>();
        selectedIndex = 0;
        this.mapApi = mapApi;

    }

    /**
     * Copies element by element so the adapter holds its own Java list. The listener is not called
     * here, so a caller showing a label for the first segment builds it itself, as
     * RoutesAndSegmentsManager does.
     */
    public final void setSegments(RouteSegmentVector segments)
    {
        ArrayList<RouteSegment> segmentList = new ArrayList<>();
        for(int i= 0; i < segments.size(); i++)
        {
            segmentList.add(segments.get(i));
        }
        selectedIndex = 0;
        this.segments.clear();
        this.segments.addAll(segmentList);
        mapApi.switchRouteSegment(  selectedIndex );
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RouteSegmentItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.route_segment_item_new, parent, false);
        return new SegmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RouteSegmentItemNewBinding binding = ((SegmentViewHolder)holder).getBinding();

        // With selectedIndex 2, rows 0 to 2 are blue and row 3 onward has its tint cleared.
        if(position <= selectedIndex)
        {
            binding.segmentLeftDot.setImageTintList(binding.segmentDot.getContext().getColorStateList(R.color.segment_blue));
            binding.segmentDot.setImageTintList(binding.segmentDot.getContext().getColorStateList(R.color.segment_blue));
        }
        else
        {
            binding.segmentLeftDot.setImageTintList(null);
            binding.segmentDot.setImageTintList(null);
        }

        // The first row is blue whatever the selection and drops its left dot, since no segment
        // comes before it.
        if(position == 0)
        {
            binding.segmentLeftDot.setImageTintList(binding.segmentDot.getContext().getColorStateList(R.color.segment_blue));
            binding.segmentDot.setImageTintList(binding.segmentDot.getContext().getColorStateList(R.color.segment_blue));
            binding.segmentLeftDot.setVisibility(View.GONE);
        }
        else
        {
            binding.segmentLeftDot.setVisibility(View.VISIBLE);
        }

        final TextView segmentInfo= binding.segmentInfo;
        StringBuilder info=new StringBuilder();
        if(position < segments.size())
        {
            RouteSegment curSegment = segments.get(position);
            // Sums the key point times in minutes; a null value counts as zero.
            DistanceTimeMapIterator itr = curSegment.getKeyPointDistanceTimes().getIterator();
            double duration = 0.0;
            while(itr.hasNext())
            {
                itr.next();
                double incomingTime = itr.getValue() != null? itr.getValue().getTimeMinutes():0.0;
                duration+=incomingTime;
            }
            Number floorId = curSegment.getFloorId();
            Number bldgId = curSegment.getBuildingId();
            String floorName = null;

            // A missing building, floor or floor data leaves floorName null, and the label then
            // carries only the time.
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(bldgId.intValue());
            if(buildingLayers != null)
            {
                FloorLayer floor = buildingLayers.getFloorLayer(floorId.intValue());
                if(floor != null)
                {
                    FloorVars floorVars = floor.getFloorVars();
                    if(floorVars != null)
                    {
                        floorName = floorVars.getShortName();
                    }
                }
            }

            if(floorName != null)
            {
                info.append(floorName);
                info.append(", ");
            }
            // 0.4 minutes rounds to 0 and shows "<1 min"; 2.5 rounds to 3, giving for example "L2,
            // 3 min".
            final long roundMinutes = Math.round(  duration);
            if(roundMinutes == 0 )
            {
                info.append("<1 min");
            }
            else
            {
                info.append(roundMinutes);
                info.append(" min");
            }
        }

        segmentInfo.setText(info.toString());
        binding.rootLayout.setOnClickListener( (view)-> { selectSegment(position, view); });
    }

    /**
     * A tap on the selected row does nothing. Otherwise the listener is told first, then MapApi;
     * every row is redrawn because the tints of all rows between the old and new selection change.
     */
    private void selectSegment(   int position, final View view)
    {
        if(position != selectedIndex)
        {
            listener.onSegmentChanged( segments.get(position));
            selectedIndex = position;
            mapApi.switchRouteSegment(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return (segments!= null)? segments.size() : 0;
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views without lookups.
     */
    static final class SegmentViewHolder extends RecyclerView.ViewHolder
    {
        private RouteSegmentItemNewBinding binding;
        SegmentViewHolder(RouteSegmentItemNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final RouteSegmentItemNewBinding getBinding() {
            return binding;
        }
    }

    public interface OnSegmentChangeListener {
        void onSegmentChanged(RouteSegment segment);
    }
}
