/*
 * Holds a native address for a developer-side object whose native destructor is not public. For
 * that reason delete() throws instead of freeing memory, and there is no finalizer. The nested
 * Tags type is a set of named constants with sequential integer codes, declared in a fixed order.
 * Its swigToEnum maps a code back to its constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DeveloperCommon {
  private transient long swigCPtr;
  /**
   * Protected so subclasses can read or change ownership; it decides whether delete() throws.
   */
  protected transient boolean swigCMemOwn;

  /**
   * The only constructor is protected, so instances come only from subclasses or package code
   * holding a native address.
   */
  protected DeveloperCommon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DeveloperCommon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper gets its flag cleared and then throws UnsupportedOperationException before
   * zeroing the address. A second call therefore skips the throw and only zeroes the pointer. A
   * non-owning wrapper just drops the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each tag is built with the name-only constructor, which takes swigNext and then increments it.
   * Since the static int starts at 0 before its own initializer runs, codes follow declaration
   * order: unknown_tag is 0, gps_loc is 1, and heading_ortho_reg, the 39th, is 38. Inserting a tag
   * mid-list shifts the code of every later tag.
   */
  public final static class Tags {
    public final static Tags unknown_tag = new Tags("unknown_tag");
    public final static Tags gps_loc = new Tags("gps_loc");
    public final static Tags bleAdHoc_loc = new Tags("bleAdHoc_loc");
    public final static Tags accessPoint_loc = new Tags("accessPoint_loc");
    public final static Tags user_position_buffer_loc = new Tags("user_position_buffer_loc");
    public final static Tags buffer_projections = new Tags("buffer_projections");
    public final static Tags ble_proximity_loc = new Tags("ble_proximity_loc");
    public final static Tags wifi_rss_polygons = new Tags("wifi_rss_polygons");
    public final static Tags ble_rss_polygons = new Tags("ble_rss_polygons");
    public final static Tags wifi_rss_ellipse = new Tags("wifi_rss_ellipse");
    public final static Tags ble_rss_ellipse = new Tags("ble_rss_ellipse");
    public final static Tags pathloss_rss = new Tags("pathloss_rss");
    public final static Tags ble_proximity_polygons = new Tags("ble_proximity_polygons");
    public final static Tags bleAdHoc_polygons = new Tags("bleAdHoc_polygons");
    public final static Tags trajectoryGraph_heading_traj = new Tags("trajectoryGraph_heading_traj");
    public final static Tags inertial_traj = new Tags("inertial_traj");
    public final static Tags viterbiCur_traj = new Tags("viterbiCur_traj");
    public final static Tags viterbiMaxWifiRss_traj = new Tags("viterbiMaxWifiRss_traj");
    public final static Tags viterbiMax_traj = new Tags("viterbiMax_traj");
    public final static Tags viterbiResultantVector_traj = new Tags("viterbiResultantVector_traj");
    public final static Tags viterbiResultantToTarget_traj = new Tags("viterbiResultantToTarget_traj");
    public final static Tags trajectoryGraph_traj = new Tags("trajectoryGraph_traj");
    public final static Tags mapMatching_traj = new Tags("mapMatching_traj");
    public final static Tags magField_traj = new Tags("magField_traj");
    public final static Tags viterbiSearchMode_list_traj = new Tags("viterbiSearchMode_list_traj");
    public final static Tags viterbi_all_trajs_pom_90 = new Tags("viterbi_all_trajs_pom_90");
    public final static Tags viterbi_all_trajs_pom_80 = new Tags("viterbi_all_trajs_pom_80");
    public final static Tags viterbi_all_trajs_rest = new Tags("viterbi_all_trajs_rest");
    public final static Tags all_particles = new Tags("all_particles");
    public final static Tags fingerprint_locs_pts = new Tags("fingerprint_locs_pts");
    public final static Tags init_pts_locs_pts = new Tags("init_pts_locs_pts");
    public final static Tags ground_truth_pt = new Tags("ground_truth_pt");
    public final static Tags geofence_mercators = new Tags("geofence_mercators");
    public final static Tags marketing_vicinity_triggers = new Tags("marketing_vicinity_triggers");
    public final static Tags heading_phone = new Tags("heading_phone");
    public final static Tags heading_wireless = new Tags("heading_wireless");
    public final static Tags heading_harmonic_oscillator = new Tags("heading_harmonic_oscillator");
    public final static Tags heading_lin_reg = new Tags("heading_lin_reg");
    public final static Tags heading_ortho_reg = new Tags("heading_ortho_reg");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Because swigValues lists the tags in declaration order, each code 0 to 38 hits the fast
     * path; for example, 1 returns gps_loc. A code such as 39 or -1 fails the scan and throws
     * IllegalArgumentException.
     */
    public static Tags swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Tags.class + " with value " + swigValue);
    }

    private Tags(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Tags(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Tags(String swigName, Tags swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Tags[] swigValues = { unknown_tag, gps_loc, bleAdHoc_loc, accessPoint_loc, user_position_buffer_loc, buffer_projections, ble_proximity_loc, wifi_rss_polygons, ble_rss_polygons, wifi_rss_ellipse, ble_rss_ellipse, pathloss_rss, ble_proximity_polygons, bleAdHoc_polygons, trajectoryGraph_heading_traj, inertial_traj, viterbiCur_traj, viterbiMaxWifiRss_traj, viterbiMax_traj, viterbiResultantVector_traj, viterbiResultantToTarget_traj, trajectoryGraph_traj, mapMatching_traj, magField_traj, viterbiSearchMode_list_traj, viterbi_all_trajs_pom_90, viterbi_all_trajs_pom_80, viterbi_all_trajs_rest, all_particles, fingerprint_locs_pts, init_pts_locs_pts, ground_truth_pt, geofence_mercators, marketing_vicinity_triggers, heading_phone, heading_wireless, heading_harmonic_oscillator, heading_lin_reg, heading_ortho_reg };
    /**
     * Its initializer runs after every tag is built, resetting the counter to 0; the tags already
     * hold their codes.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
