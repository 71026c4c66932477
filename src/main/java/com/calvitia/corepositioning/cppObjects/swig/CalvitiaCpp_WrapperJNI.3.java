package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Static entry points into the native mapping library; every method binds by JNI naming to the
 * symbol Java_com_calvitia_corepositioning_cppObjects_swig_CalvitiaCpp_1WrapperJNI_<name>, where
 * each underscore inside a name becomes "_1". Moving this class, changing its package or renaming
 * a method therefore breaks the binding, and the break shows only as UnsatisfiedLinkError on first
 * call. This class loads no library itself, so the native library has to be loaded before any
 * method here is called.
 */
public class CalvitiaCpp_WrapperJNI {

  /**
   * In every instance method, jarg1 is the address of the native object and jarg1_ is its Java
   * proxy. The proxy is passed in so it stays reachable, and cannot be finalized and free the
   * native object, while the call runs.
   */
  public final static native String CppEntity_getCartoCssLayerName(long jarg1, CppEntity jarg1_);
  public final static native String CppEntity_getCartoCssTextClassName(long jarg1, CppEntity jarg1_);
  public final static native String CppEntity_getCartoCssTextLayerName(long jarg1, CppEntity jarg1_);
  /**
   * A long result is a native address, not a count or an id. The caller has to wrap it in the
   * matching proxy before use, and a result of 0 stands for a null native pointer.
   */
  public final static native long CppEntity_getChildrenEntityIds(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getEntityId(long jarg1, CppEntity jarg1_);
  /**
   * The entity type comes back as a raw int. Its meaning depends on the native enum, and the value
   * is not checked here.
   */
  public final static native int CppEntity_getEntityType(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getFloorId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getGeometryType(long jarg1, CppEntity jarg1_);
  /**
   * The location comes back as a native address, like the point, polygon and polyline getters
   * below. It is not a copy of coordinates.
   */
  public final static native long CppEntity_getLocation(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getMapDataType(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getNodeIds(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getParentEntityId(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getPoint(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPointId(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getPolygon(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPolygonId(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getPolyline(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPolylineId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPropertyId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getSubEntityType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_hasChildren(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_hasParent(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBaggageCarousel(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBoundaryType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBuilding(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBuildingBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isCartoCssFade(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isDesk(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isElevator(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEntranceExit(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEquipment(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEscalator(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFloorBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFloorOpening(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFurniture(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isInaccessible(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isKiosk(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isObstacleType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isObstruction(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isParking(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPathway(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPointOfInterestType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPropertyBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isRamp(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isRoom(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isRoutable(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isShelving(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStage(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStairs(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isSteps(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStructureType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isTransition(long jarg1, CppEntity jarg1_);
  /**
   * The method name, spelling included, is part of the native symbol. Renaming it here without the
   * same change on the native side fails only at first call.
   */
  public final static native boolean CppEntity_isVegetatation(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWall(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWashroom(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWater(long jarg1, CppEntity jarg1_);
  /**
   * Takes the address of a derived native object and returns the address of its IZone base. With
   * several base interfaces a base subobject can sit at a different address than the object, so
   * the derived address must not be passed where an interface address is expected. Always convert
   * through the matching *_GetInterfaceCPtr call instead.
   */
  public final static native long CppFloorInfo_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppFloorInfo_getBuildingId(long jarg1, CppFloorInfo jarg1_);
  public final static native int CppFloorInfo_getFloorId(long jarg1, CppFloorInfo jarg1_);
  public final static native int CppFloorInfo_getFloorNumber(long jarg1, CppFloorInfo jarg1_);
  public final static native int CppFloorInfo_getPropertyId(long jarg1, CppFloorInfo jarg1_);
  public final static native String CppFloorInfo_getShortName(long jarg1, CppFloorInfo jarg1_);
  /**
   * Floor height comes back as float, while CppMapPoint_getZ returns double. A comparison between
   * the two values carries float precision only.
   */
  public final static native float CppFloorInfo_getZ(long jarg1, CppFloorInfo jarg1_);
  /**
   * CppMapPoint exposes four interfaces, IMercatorZone, IMercator, IPoint and IZone. Each one has
   * its own conversion, and the four results need not be equal to each other or to the point's own
   * address.
   */
  public final static native long CppMapPoint_IMercatorZone_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IMercator_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IPoint_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppMapPoint_getBuildingId(long jarg1, CppMapPoint jarg1_);
  public final static native long CppMapPoint_getEntity(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getEntityId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getFloorId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getMapDataType(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getPointId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getPropertyId(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getX(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getY(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getZ(long jarg1, CppMapPoint jarg1_);
  /**
   * Changes the coordinate of the native point in place. Every holder of the same native address
   * sees the new value.
   */
  public final static native void CppMapPoint_setX(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native void CppMapPoint_setY(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native void CppMapPoint_setZ(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native long CppMapPolygon_IMercatorPolygon_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPolygon_IZone_GetInterfaceCPtr(long jarg2);
  /**
   * jarg2 is the address of a native MercatorVector, and jarg2_ is its proxy, kept reachable
   * during the call.
   */
  public final static native void CppMapPolygon_addBoundary(long jarg1, CppMapPolygon jarg1_, long jarg2, MercatorVector jarg2_);
  /**
   * jarg2 is the address of a single native Mercator, appended to the polygon's boundary, and
   * jarg2_ is its proxy.
   */
  public final static native void CppMapPolygon_addToBoundary(long jarg1, CppMapPolygon jarg1_, long jarg2, Mercator jarg2_);
  /**
   * Area comes back as float, so large polygons keep only about seven significant digits.
   */
  public final static native float CppMapPolygon_getArea(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getBoundary(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getBuildingId(long jarg1, CppMapPolygon jarg1_);
  /**
   * The centroid comes back as a native address that still has to be wrapped in a proxy.
   */
  public final static native long CppMapPolygon_getCentroid(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getEntity(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getEntityId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getFloorId(long jarg1, CppMapPolygon jarg1_);
  public final static native float CppMapPolygon_getHeight(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getHoles(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getMapDataType(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getParentBoundaryPolygonId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getPolygonId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getPropertyId(long jarg1, CppMapPolygon jarg1_);
  /**
   * jarg2 must be an IMercator address. For a CppMapPoint this means the result of
   * CppMapPoint_IMercator_GetInterfaceCPtr, not the point's own address.
   */
  public final static native boolean CppMapPolygon_isPointInPolygon(long jarg1, CppMapPolygon jarg1_, long jarg2, IMercator jarg2_);
  public final static native long CppMapPolyline_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppMapPolyline_getBuildingId(long jarg1, CppMapPolyline jarg1_);
  public final static native long CppMapPolyline_getEntity(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getEntityId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getFloorId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getMapDataType(long jarg1, CppMapPolyline jarg1_);
  public final static native long CppMapPolyline_getPoints(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getPolylineId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getPropertyId(long jarg1, CppMapPolyline jarg1_);
  /**
   * jarg2 is an int id passed by value. Only the property data object needs an address.
   */
  public final static native long CppPropertyData_getEntity(long jarg1, CppPropertyData jarg1_, int jarg2);
  /**
   * jarg2 must be an IPoint address, such as the one returned by
   * CppMapPoint_IPoint_GetInterfaceCPtr. The same rule holds for isPointInsideGrid and
   * isPointInsideProperty below.
   */
  public final static native long CppPropertyData_getLocalBuildingIds(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  public final static native long CppPropertyData_getPoint(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPolygon(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPolyline(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPropertyEntities(long jarg1, CppPropertyData jarg1_);
  public final static native int CppPropertyData_getPropertyId(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyInfo(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPoints(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPolygons(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPolylines(long jarg1, CppPropertyData jarg1_);
  public final static native int CppPropertyData_getVersion(long jarg1, CppPropertyData jarg1_);
  /**
   * The point is passed as an interface address together with its proxy. The method returns the
   * native bool as a Java boolean.
   */
  public final static native boolean CppPropertyData_isPointInsideGrid(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  public final static native boolean CppPropertyData_isPointInsideProperty(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  public final static native long CppPropertyInfo_getBuildingInfoMap(long jarg1, CppPropertyInfo jarg1_);
  public final static native long CppPropertyInfo_getCentroid(long jarg1, CppPropertyInfo jarg1_);
  public final static native float CppPropertyInfo_getFileSize(long jarg1, CppPropertyInfo jarg1_);
  /**
   * Bounds are doubles, unlike the float file size and fade zoom threshold. Keep them as double to
   * avoid losing precision in coordinates.
   */
  public final static native double CppPropertyInfo_getMaxLatitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMaxLongitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMinLatitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMinLongitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native String CppPropertyInfo_getName(long jarg1, CppPropertyInfo jarg1_);
  public final static native long CppPropertyInfo_getNorthEastMostPoint(long jarg1, CppPropertyInfo jarg1_);
  public final static native float CppPropertyInfo_getPoiFadeZoomTh(long jarg1, CppPropertyInfo jarg1_);
  /**
   * The positioning mode comes back as a raw int. It has to be mapped to a named value by
   * whichever enum the caller uses, and it is not checked here.
   */
  public final static native int CppPropertyInfo_getPositioningMode(long jarg1, CppPropertyInfo jarg1_);
  public final static native int CppPropertyInfo_getPropertyDataMaxVersion(long jarg1, CppPropertyInfo jarg1_);
  public final static native int CppPropertyInfo_getPropertyId(long jarg1, CppPropertyInfo jarg1_);
  public final static native long CppPropertyInfo_getSouthWestMostPoint(long jarg1, CppPropertyInfo jarg1_);
  public final static native boolean CppPropertyInfo_isDisplayMultipleBuildings(long jarg1, CppPropertyInfo jarg1_);
  /**
   * Enum values are read from the native library at run time instead of being written as Java
   * literals. The Java side therefore always uses the numbers the loaded library uses, at the cost
   * of one JNI call per read.
   */
  public final static native int CurrentStatus_STATUS_ACTIVE_get();
  public final static native int CurrentStatus_STATUS_CALIBRATION_get();
  public final static native int CurrentStatus_STATUS_INACTIVE_get();
  public final static native int CurrentStatus_STATUS_TESTING_get();
  public final static native int CurrentStatus_UNKNOWN_STATUS_get();
  public final static native int DeveloperOptionParams_BUILDING_DETECT_ANDROID_get();
  public final static native int DeveloperOptionParams_BUILDING_DETECT_IOS_get();
  public final static native int DeveloperOptionParams_DEFAULT_FLOOR_DETECT_get();
  public final static native int DeveloperOptionParams_DEFAULT_RSS_CALC_get();
  public final static native int DeveloperOptionParams_DEFAULT_WIFI_SCANNING_get();
  /**
   * The constant name, spelling included, is part of the native symbol. Renaming it here without
   * the same change on the native side fails only at first call.
   */
  public final static native int DeveloperOptionParams_DEFUALT_BUILDING_DETECT_get();
  public final static native int DeveloperOptionParams_FLOOR_DETECT_FUSION_get();
  public final static native int DeveloperOptionParams_GC_get();
  public final static native int DeveloperOptionParams_PF_ALG_SERVICE_get();
  public final static native int DeveloperOptionParams_V8_get();
  public final static native int DeveloperOptionParams_V9_get();
  public final static native int DeveloperOptionParams_WNN_get();
  /**
   * Each _get/_set pair reads or writes one field of the native DeveloperOptionParams directly. A
   * set takes effect in native memory at once and does not go through a copy.
   */
  public final static native int DeveloperOptionParams_algorithmServiceType_get(long jarg1, DeveloperOptionParams jarg1_);
  /**
   * Accepts any int. This method does not check it against the algorithm constants above.
   */
  public final static native void DeveloperOptionParams_algorithmServiceType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_ble_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native float DeveloperOptionParams_ble_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_ble_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);
  public final static native void DeveloperOptionParams_ble_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_buildingDetectorType_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_buildingDetectorType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_floorDetectorType_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_floorDetectorType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native boolean DeveloperOptionParams_runAnalytics_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runAnalytics_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBeaconProximity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBeaconProximity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBleAdHocAdvertise_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBleAdHocAdvertise_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBleAdHocListener_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBleAdHocListener_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBle_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBle_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runCppInternalState_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runCppInternalState_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runGeofence_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runGeofence_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runGps_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runGps_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runInertial_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runInertial_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runMagField_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runMagField_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runWifiConnectivity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runWifiConnectivity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runWifi_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runWifi_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showAccessPoint_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showAccessPoint_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBarometer_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBarometer_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleAdHocPower_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleAdHocPower_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleAdHoc_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleAdHoc_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleProximity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleProximity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleRssLocation_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleRssLocation_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleRssRegions_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleRssRegions_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBufferPosition_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBufferPosition_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBufferProjections_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBufferProjections_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showDeltaGyroInertials_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showDeltaGyroInertials_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showEskfInertials_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showEskfInertials_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showGeofences_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showGeofences_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showGpsBoundary_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showGpsBoundary_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showMagField_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showMagField_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showParticles_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showParticles_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showPathlossRss_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showPathlossRss_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showPredictedPath_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showPredictedPath_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showTrajectoryGraph_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showTrajectoryGraph_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showWifiRssLocation_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showWifiRssLocation_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showWifiRssRegions_get(long jarg1, DeveloperOptionParams jarg1_);
}
