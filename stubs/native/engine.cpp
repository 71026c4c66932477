// Stand-in for the absent native CalvitiaCpp core: the engine (CalvitiaPositioningCpp).
// Licence check, plain positioning (the last selected or GPS location is the user's position),
// straight-line routing with navigation progress, and mobile analytics packages. Everything it
// reports goes to the Java callbacks the app registered (directors).
#include "core.h"
#include <algorithm>
#include <chrono>
#include <iterator>

double nowMs() {
  return (double)std::chrono::duration_cast<std::chrono::milliseconds>(std::chrono::system_clock::now().time_since_epoch()).count();
}
void reloadPropertyInfos(JNIEnv* env);
jlong mapDataManager();
void resetMapData();

enum Kind { WIRELESS, INERTIAL, NETWORK, DATABASE, POSITIONING, BEARING, NEARBY, BLE_AD_HOC, SESSION, MOBILE_ANALYTICS,
            ANALYTICS, INTERNAL_STATE, INITIALIZATION, MARKETING, LICENCE_RETRIEVAL, LICENCE_STATUS, KINDS };
static const char* kinds[KINDS] = {
    "NativeWirelessCallback", "NativeInertialSensorCallback", "NativeNetworkCallback", "NativeDatabaseCallback",
    "NativePositioningCallback", "NativeBearingCallback", "NativeNearbyLocationChangeCallback", "NativeBleAdHocCallback",
    "NativeAnalyticsSessionCallback", "NativeMobileAnalyticsCallback", "NativeAnalyticsCallback",
    "NativeCppInternalStateCallback", "NativeCalvitiaInitializationCallback", "NativeMarketingEventCallback",
    "NativeLicenceRetrievalCallback", "NativeLicenceStatusCallback"};
static const char* setters[KINDS] = {
    "Wireless", "InertialSensor", "Network", "Database", "Positioning", "Bearing", "NearbyLocationChange", "BleAdHoc",
    "AnalyticsSession", "MobileAnalytics", "Analytics", "CppInternalState", "Initialization", "MarketingEvent",
    "LicenceRetrieval", "LicenceStatus"};

struct Core;
struct RouteNode : Geo {
  bool keyPoint = false;
  int instruction = 0, transitionFloor = 0;
  double remaining = 0;  // metres from here to the route's destination
  std::string landmark;  // the start's or destination's waypoint name
};
struct DistanceTime { double distanceMeters = 0, timeMinutes = 0; };
struct RouteSegment : Geo {
  int type = 0;
  Path smoothed;
  std::vector<RouteNode> nodes;
  DistanceTime total;
  Map keyPoints;  // node id -> DistanceTime to the segment's end
};
struct Route {
  std::vector<RouteSegment> segments;
  RouteNode start, destination;
  DistanceTime total;
  bool atUser = false;
};
struct RouteResponse {
  std::vector<Route> routes;
  bool ok = false;
  int errorType = 0;
  std::string error;
};
struct RouteUserStatus {
  bool onRoute = false, destinationReached = false, newNextKeyPoint = false;
  RouteNode* nextKeyPoint = nullptr;
  int progress = 0;
};
struct RoutingManager {
  Core* core;
  RouteResponse* route = nullptr;  // the last successful route, followed in navigation mode
  Dir* status = nullptr;
  size_t leg = 0;
  int nextKeyPoint = -1;
};
struct MobileAnalytics { Core* core; int lastTime = 0; };
struct Core {
  Dir* cb[KINDS] = {};
  int sdkMode = 0;
  bool listening = false;
  std::string licenceId, deviceModel, hardware, email, appVersion;
  Geo* position = nullptr;
  IntSet nearby;
  RoutingManager routing{this};
  MobileAnalytics analytics{this};
};
static Core* current;  // the core MapDataManager reads the app's database through
Dir* databaseCallback() { return current ? current->cb[DATABASE] : nullptr; }
Dir* networkCallback() { return current ? current->cb[NETWORK] : nullptr; }
static Core* C(jlong p) { return (Core*)p; }

FN(jlong, "new_CalvitiaPositioningCpp") {
  resetMapData();
  return J(current = new Core);
}
FN(void, "delete_CalvitiaPositioningCpp", jlong p) {
  Core* c = C(p);
  if (c->listening) {  // the core stops what it started
    up(env, c->cb[INERTIAL], kinds[INERTIAL], "stopListening");
    for (const char* m : {"stopListeningGpsCellular", "stopListeningWifi", "stopListeningBle"}) up(env, c->cb[WIRELESS], kinds[WIRELESS], m);
  }
  if (current == c) current = nullptr;
}
template <int K> static void setCallback(JNIEnv*, jclass, jlong c, jobject, jlong d, jobject) { C(c)->cb[K] = (Dir*)d; }
template <int... K> static std::vector<void*> callbackSetters(std::integer_sequence<int, K...>) { return {(void*)setCallback<K>...}; }
static struct Setters {
  Setters() {
    auto fns = callbackSetters(std::make_integer_sequence<int, KINDS>());
    for (int k = 0; k < KINDS; k++) Reg(fns[k], ("CalvitiaPositioningCpp_set" + std::string(setters[k]) + "Callback").c_str());
  }
} callbackSetterNames;
GET(jlong, "CalvitiaPositioningCpp_getMapDataManager", Core, mapDataManager())
GET(jlong, "CalvitiaPositioningCpp_getRoutingManager", Core, J(&o->routing))
GET(jlong, "CalvitiaPositioningCpp_getMobileAnalyticsManager", Core, J(&o->analytics))
GET(jlong, "CalvitiaPositioningCpp_getLicenceManager", Core, J(o))
GET(jstring, "LicenceManager_getLicenceId", Core, jstr(env, o->licenceId))
GET(jint, "CalvitiaPositioningCpp_getSdkMode", Core, o->sdkMode)
GET(jdouble, "CalvitiaPositioningCpp_getTimestampMs", Core, nowMs())
FN(void, "CalvitiaPositioningCpp_setDeviceType", jlong p, jobject, jint, jstring model, jint) { C(p)->deviceModel = str(env, model); }
FN(void, "CalvitiaPositioningCpp_setHardwareInfo", jlong p, jobject, jstring key, jstring value) { C(p)->hardware = str(env, key) + " " + str(env, value); }
FN(void, "CalvitiaPositioningCpp_setLoginEmail", jlong p, jobject, jstring email) { C(p)->email = str(env, email); }
FN(void, "CalvitiaPositioningCpp_setMobileAppVersion", jlong p, jobject, jstring name, jstring version) { C(p)->appVersion = str(env, name) + " " + str(env, version); }

// ---- licence: the key comes from the app's licence file and is validated by the licence server
// through the licence callbacks; then the core itself would verify it. This stand-in holds no
// licence format, so it verifies none: the status is never VERIFIED and no feature is permitted.
enum LicenceStatus { VERIFIED, AWAITING_VERIFICATION, ERR_INVALID, ERR_EXPIRED, ERR_SYNC_REQUIRED, ERR_INSUFFICIENT_INFO,
                     ERR_INCORRECT_FORMAT, ERR_INCORRECT_LICENCE_FILE };
static const int LICENCE_NOT_YET_VERIFIED = 13, MISSING_CALLBACK = 9;  // Common.ErrorType
static bool licensed = false;  // SDKPermissions follow the licence
FN(jboolean, "SDKPermissions_isPositioning SDKPermissions_isMap SDKPermissions_isRouting SDKPermissions_isDeveloper") { return licensed; }

static void initialize(JNIEnv* env, Core* c) {
  if (!c->cb[LICENCE_RETRIEVAL] || !c->cb[LICENCE_STATUS]) {
    up(env, c->cb[INITIALIZATION], kinds[INITIALIZATION], "onFailure", (jint)MISSING_CALLBACK, jstr(env, "licence callbacks missing"));
    return;
  }
  std::string key = str(env, upR<jstring>(env, c->cb[LICENCE_RETRIEVAL], kinds[LICENCE_RETRIEVAL], "getLicenceFromFile", nullptr));
  int status = ERR_INCORRECT_FORMAT;
  const char* message = "licence is invalid (incorrect format)";
  if (key.empty()) {
    status = ERR_INCORRECT_LICENCE_FILE, message = "licence is invalid (incorrect file)";
  } else if (!upR<jboolean>(env, c->cb[LICENCE_RETRIEVAL], kinds[LICENCE_RETRIEVAL], "getLicenceFromServer", false, jstr(env, key))) {
    status = ERR_INVALID, message = "licence is invalid";
  }
  licensed = status == VERIFIED;
  up(env, c->cb[LICENCE_STATUS], kinds[LICENCE_STATUS], "onLicenceStatusChanged", (jint)status);
  if (!licensed) {
    up(env, c->cb[INITIALIZATION], kinds[INITIALIZATION], "onFailure", (jint)LICENCE_NOT_YET_VERIFIED, jstr(env, message));
    return;
  }
  // with a verified licence: refresh the property list, start sensors and radios, report success
  if (upR<jboolean>(env, c->cb[NETWORK], kinds[NETWORK], "downloadPropertyList", false)) reloadPropertyInfos(env);
  c->listening = true;
  up(env, c->cb[INERTIAL], kinds[INERTIAL], "startListening");
  for (const char* m : {"startListeningGpsCellular", "startListeningWifi", "startListeningWifiConnectivity", "startListeningBle__SWIG_0"})
    up(env, c->cb[WIRELESS], kinds[WIRELESS], m);
  up(env, c->cb[INITIALIZATION], kinds[INITIALIZATION], "onSuccess");
}
FN(void, "CalvitiaPositioningCpp_initialize", jlong p, jobject) { initialize(env, C(p)); }
FN(void, "CalvitiaPositioningCpp_initializeSandbox__SWIG_0", jlong p, jobject, jlong, jobject, jfloat) {
  C(p)->sdkMode = 4;  // SdkMode.SDK_SANDBOX
  initialize(env, C(p));
}
FN(void, "CalvitiaPositioningCpp_initializeSandbox__SWIG_1", jlong p, jobject, jlong, jobject) {
  C(p)->sdkMode = 4;
  initialize(env, C(p));
}

// ---- positioning: the user is where the last selected or GPS location puts them
static void progress(JNIEnv* env, RoutingManager* r);
static void report(JNIEnv* env, Core* c, Geo pos) {
  pos.ts = nowMs();
  Geo* last = c->position;
  c->position = new Geo(pos);
  if (!last) up(env, c->cb[POSITIONING], kinds[POSITIONING], "setPositionVisibility", (jboolean) true);
  up(env, c->cb[POSITIONING], kinds[POSITIONING], "onPositionChange", J(new Geo(pos)));
  if (last && dist(*last, pos) > 0.5)  // bearing of the move, degrees clockwise from north
    up(env, c->cb[BEARING], kinds[BEARING], "onUserBearingChange", (jfloat)(std::atan2(pos.x - last->x, pos.y - last->y) * 180 / 3.14159265358979323846));
  IntSet now = propertiesAt(pos), added, removed;
  std::set_difference(now.begin(), now.end(), c->nearby.begin(), c->nearby.end(), std::inserter(added, added.end()));
  std::set_difference(c->nearby.begin(), c->nearby.end(), now.begin(), now.end(), std::inserter(removed, removed.end()));
  c->nearby = now;
  if (!added.empty()) up(env, c->cb[NEARBY], kinds[NEARBY], "addNearbyProperties", J(new IntSet(added)));
  if (!removed.empty()) up(env, c->cb[NEARBY], kinds[NEARBY], "removeNearbyProperties", J(new IntSet(removed)));
  if (c->routing.status) progress(env, &c->routing);
}
static void gps(JNIEnv* env, Core* c, Geo* latLng, float accuracy) {
  Geo pos = toMercator(latLng->y, latLng->x);
  if (Geo* zone = findPropertyAndBuilding(pos)) pos.pid = zone->pid, pos.bid = zone->bid, pos.fid = zone->fid;
  if (BuildingInfo* b = findBuilding(pos.bid))
    if (b->floors.count(pos.fid)) pos.z = ((FloorInfo*)b->floors[pos.fid])->z;
  pos.acc = accuracy;
  report(env, c, pos);
}
FN(void, "CalvitiaPositioningCpp_addGpsCellularData__SWIG_0", jlong p, jobject, jlong ll, jobject, jfloat acc) { gps(env, C(p), (Geo*)ll, acc); }
FN(void, "CalvitiaPositioningCpp_addGpsCellularData__SWIG_1", jlong p, jobject, jlong ll, jobject, jfloat acc, jint) { gps(env, C(p), (Geo*)ll, acc); }
FN(void, "CalvitiaPositioningCpp_onSelectedCurrentLocation", jlong p, jobject, jlong zone, jobject) { report(env, C(p), *(Geo*)zone); }
// Inertial, Wi-Fi and BLE readings are taken in; this stand-in positions from locations alone.
FN(void, "CalvitiaPositioningCpp_addSensorData", jlong, jobject, jint, jdouble, jlong, jobject, jint) {}
FN(void, "CalvitiaPositioningCpp_addWifiData CalvitiaPositioningCpp_addBleData CalvitiaPositioningCpp_onWifiConnectivityUpdate", jlong, jobject, jlong, jobject) {}
FN(void, "CalvitiaPositioningCpp_onBleAdHocDataReady", jlong, jobject, jlong, jobject, jbyteArray) {}
FN(void, "CalvitiaPositioningCpp_setSensorAvailability", jlong, jobject, jint, jboolean) {}

// ---- geometry
FN(jfloat, "CalvitiaPositioningCpp_getDistance__SWIG_0", jlong, jobject, jlong a, jobject, jlong b, jobject) { return dist(*(Geo*)a, *(Geo*)b); }
FN(jfloat, "CalvitiaPositioningCpp_getDistance__SWIG_1", jlong, jobject, jlong a, jobject, jlong b, jobject) {
  return dist(toMercator(((Geo*)a)->y, ((Geo*)a)->x), toMercator(((Geo*)b)->y, ((Geo*)b)->x));
}
FN(jboolean, "CalvitiaPositioningCpp_isPointInPolygon", jlong, jobject, jlong pt, jobject, jlong poly, jobject) { return inside(*(Geo*)pt, *(Path*)poly); }
FN(jfloat, "CalvitiaPositioningCpp_getDistFromPointToPolygon", jlong, jobject, jlong pt, jobject, jlong poly, jobject) { return distToPolygon(*(Geo*)pt, *(Path*)poly); }
FN(jlong, "CalvitiaPositioningCpp_findPropertyAndBuilding", jlong, jobject, jlong pt, jobject) { return J(findPropertyAndBuilding(*(Geo*)pt)); }

// ---- routing: straight lines between the waypoints, one segment per floor
static const double WALKING_SPEED = 1.4;  // metres per second
static DistanceTime dt(double metres) { return {metres, metres / WALKING_SPEED / 60}; }
struct RouteOptions { bool includeStairs = true, includeEscalators = true, includeElevators = true, accessibility = false,
                      fromCurrentLocation = false, optimizeRoute = false, revisitBuildings = false; };
struct Waypoint { std::string name; Path locations, zones; };  // also EntityWaypoint (zones: entity zones)
struct RouteRequest { Waypoint start; bool hasStart = false; std::vector<Waypoint> destinations; RouteOptions options; };

FN(jlong, "new_RouteOptions__SWIG_0") { return J(new RouteOptions); }
FN(jlong, "new_RouteOptions__SWIG_1", jlong p, jobject) { return J(new RouteOptions(*(RouteOptions*)p)); }
FN(jlong, "new_RouteOptions__SWIG_2", jboolean stairs, jboolean escalators) {
  RouteOptions* o = new RouteOptions;
  o->includeStairs = !stairs, o->includeEscalators = !escalators;
  return J(o);
}
static RouteOptions* options(bool stairs, bool escalators, bool elevators, bool accessible, bool fromUser, bool revisit) {
  RouteOptions* o = new RouteOptions;
  o->includeStairs = !stairs, o->includeEscalators = !escalators, o->includeElevators = !elevators;
  o->accessibility = accessible, o->fromCurrentLocation = fromUser, o->revisitBuildings = revisit;
  return o;
}
FN(jlong, "new_RouteOptions__SWIG_3", jboolean s, jboolean e, jboolean l, jboolean a, jboolean u) { return J(options(s, e, l, a, u, false)); }
FN(jlong, "new_RouteOptions__SWIG_4", jboolean s, jboolean e, jboolean l, jboolean a, jboolean u, jboolean r) { return J(options(s, e, l, a, u, r)); }
// the itinerary's request sets them one by one (ItineraryManager)
SET("RouteOptions_includeStairs_set", RouteOptions, jboolean, o->includeStairs = v)
SET("RouteOptions_includeEscalators_set", RouteOptions, jboolean, o->includeEscalators = v)
SET("RouteOptions_includeElevators_set", RouteOptions, jboolean, o->includeElevators = v)
SET("RouteOptions_accessibility_set", RouteOptions, jboolean, o->accessibility = v)
SET("RouteOptions_fromCurrentLocation_set", RouteOptions, jboolean, o->fromCurrentLocation = v)
SET("RouteOptions_optimizeRoute_set", RouteOptions, jboolean, o->optimizeRoute = v)
GET(jboolean, "RouteOptions_fromCurrentLocation_get", RouteOptions, o->fromCurrentLocation)

FN(jlong, "new_Waypoint_Builder new_EntityWaypoint_Builder") { return J(new Waypoint); }
static jlong located(JNIEnv* env, jlong b, Geo* at, jstring label, bool entity) {
  Waypoint* w = (Waypoint*)b;
  (entity ? w->zones : w->locations).push_back(*at);
  if (label) w->name = str(env, label);
  return b;
}
FN(jlong, "Waypoint_Builder_addLocation__SWIG_0", jlong b, jobject, jlong loc, jobject, jstring label) { return located(env, b, (Geo*)loc, label, false); }
FN(jlong, "Waypoint_Builder_addLocation__SWIG_1", jlong b, jobject, jlong loc, jobject) { return located(env, b, (Geo*)loc, nullptr, false); }
FN(jlong, "EntityWaypoint_Builder_add__SWIG_0 EntityWaypoint_Builder_add__SWIG_4", jlong b, jobject, jlong zone, jobject, jstring label) { return located(env, b, (Geo*)zone, label, true); }
FN(jlong, "EntityWaypoint_Builder_add__SWIG_1 EntityWaypoint_Builder_add__SWIG_5", jlong b, jobject, jlong zone, jobject) { return located(env, b, (Geo*)zone, nullptr, true); }
static jlong zoned(JNIEnv* env, jlong b, int pid, int bid, int fid, jstring label) {
  Geo z;
  z.pid = pid, z.bid = bid, z.fid = fid;
  return located(env, b, &z, label, true);
}
FN(jlong, "EntityWaypoint_Builder_add__SWIG_2", jlong b, jobject, jint pid, jint bid, jint fid, jstring label) { return zoned(env, b, pid, bid, fid, label); }
FN(jlong, "EntityWaypoint_Builder_add__SWIG_3", jlong b, jobject, jint pid, jint bid, jint fid) { return zoned(env, b, pid, bid, fid, nullptr); }
FN(jlong, "Waypoint_Builder_build EntityWaypoint_Builder_build", jlong b, jobject) { return J(new Waypoint(*(Waypoint*)b)); }

FN(jlong, "new_RouteRequest_Builder") { return J(new RouteRequest); }
FN(jlong, "RouteRequest_Builder_setStartWaypoint", jlong b, jobject, jlong w, jobject) {
  ((RouteRequest*)b)->start = *(Waypoint*)w, ((RouteRequest*)b)->hasStart = true;
  return b;
}
FN(jlong, "RouteRequest_Builder_addDestinationWaypoint", jlong b, jobject, jlong w, jobject) {
  ((RouteRequest*)b)->destinations.push_back(*(Waypoint*)w);
  return b;
}
FN(jlong, "RouteRequest_Builder_setRouteOptions", jlong b, jobject, jlong o, jobject) {
  ((RouteRequest*)b)->options = *(RouteOptions*)o;
  return b;
}
FN(jlong, "RouteRequest_Builder_build", jlong b, jobject) { return J(new RouteRequest(*(RouteRequest*)b)); }

// Where a waypoint is: its first location, else its first entity's location, else the centre of
// the building or property it names.
static bool locate(const Waypoint& w, Geo& at) {
  if (!w.locations.empty()) return at = w.locations[0], true;
  if (w.zones.empty()) return false;
  const Geo& z = w.zones[0];
  Entity* e = z.id ? findEntity(z.pid, z.bid, z.fid, z.id) : nullptr;
  if (!e && z.id && z.bid && z.fid == -1) e = findEntity(z.pid, z.bid, 0, z.id);  // a zone made before its building's data was held
  if (e) return at = e->location, at.id = z.id, true;
  Geo* centre = z.bid ? (Geo*)findBuilding(z.bid) : (Geo*)findProperty(z.pid);
  if (!centre || z.id) return false;
  at = z, at.x = centre->x, at.y = centre->y;
  return true;
}
static bool sameFloor(const Geo& a, const Geo& b) { return a.pid == b.pid && a.bid == b.bid && a.fid == b.fid; }
static Route leg(Geo from, const Geo& to, int& nodeId, const std::string& fromName = "", const std::string& toName = "") {
  Route r;
  std::vector<Path> floors = {{from, to}};
  if (!sameFloor(from, to)) {  // the floor changes half way
    Geo up = from, down = to;
    up.x = down.x = (from.x + to.x) / 2, up.y = down.y = (from.y + to.y) / 2;
    floors = {{from, up}, {down, to}};
  }
  double remaining = dist(from, to);
  for (size_t s = 0; s < floors.size(); s++) {
    RouteSegment seg;
    (Geo&)seg = floors[s][0];
    seg.type = seg.bid ? 2 : seg.pid ? 1 : 0;  // RouteSegmentType: within building, within property, outside
    seg.smoothed = floors[s];
    seg.total = dt(pathLength(floors[s]));
    for (size_t i = 0; i < floors[s].size(); i++) {
      RouteNode n;
      (Geo&)n = floors[s][i];
      n.id = ++nodeId, n.keyPoint = true, n.remaining = remaining;
      bool first = s == 0 && i == 0, last = s + 1 == floors.size() && i + 1 == floors[s].size();
      n.instruction = first ? 1 : last ? 2 : 3;  // InstructionType ROUTE_START, ROUTE_DESTINATION, ROUTE_CONTINUE
      n.landmark = first ? fromName : last ? toName : "";
      if (!last && i + 1 == floors[s].size()) n.instruction = to.z >= from.z ? 4 : 8, n.transitionFloor = to.fid;  // GO_UP, GO_DOWN
      if (i + 1 < floors[s].size()) remaining -= dist(floors[s][i], floors[s][i + 1]);
      seg.keyPoints[n.id] = new DistanceTime(dt(pathLength(Path(floors[s].begin() + i, floors[s].end()))));
      seg.nodes.push_back(n);
    }
    r.segments.push_back(seg);
  }
  r.start = r.segments.front().nodes.front(), r.destination = r.segments.back().nodes.back();
  r.total = dt(dist(from, to));
  return r;
}
static RouteResponse* route(Core* c, const RouteRequest& q) {
  RouteResponse* res = new RouteResponse;
  Geo from;
  bool atUser = q.options.fromCurrentLocation || !q.hasStart || !locate(q.start, from);
  if (atUser && !c->position) return res->errorType = 3, res->error = "The user's position is unknown", res;  // UNKNOWN_USER_POSITION_WAYFINDING
  if (atUser) from = *c->position;
  if (q.destinations.empty()) return res->errorType = 2, res->error = "No destination", res;  // MISCELLANEOUS
  int nodeId = 0;
  std::string fromName = atUser ? "" : q.start.name;
  for (const Waypoint& w : q.destinations) {
    Geo to;
    if (!locate(w, to)) return res->routes.clear(), res->errorType = 2, res->error = "Destination not found: " + w.name, res;
    res->routes.push_back(leg(from, to, nodeId, fromName, w.name));
    res->routes.back().atUser = atUser && res->routes.size() == 1;
    from = to, fromName = w.name;
  }
  res->ok = true;
  return res;
}
FN(void, "RoutingManager_requestRoute", jlong p, jobject, jlong req, jobject, jlong cb, jobject) {
  RoutingManager* r = (RoutingManager*)p;
  RouteResponse* res = route(r->core, *(RouteRequest*)req);
  if (res->ok) r->route = res, r->leg = 0, r->nextKeyPoint = -1;
  up(env, (Dir*)cb, "NativeRouteRequestCallback", "onRouteResponse", J(res));
  env->DeleteGlobalRef(((Dir*)cb)->self);  // answered: the callback is done with
  delete (Dir*)cb;
}
// Estimates: straight-line distance and walking time, from the user unless a start is given;
// none (null) while the user's position is unknown.
static jlong estimate(Core* c, const Geo* from, const Geo& to) {
  if (!from && !(from = c->position)) return 0;
  return J(new DistanceTime(dt(dist(*from, to))));
}
FN(jlong, "RoutingManager_requestEstimate__SWIG_0", jlong p, jobject, jlong to, jobject, jlong, jobject) {
  return estimate(((RoutingManager*)p)->core, nullptr, *(Geo*)to);
}
FN(jlong, "RoutingManager_requestEstimate__SWIG_1", jlong p, jobject, jlong from, jobject, jlong to, jobject, jlong, jobject) {
  return estimate(((RoutingManager*)p)->core, (Geo*)from, *(Geo*)to);
}
FN(jlong, "RoutingManager_requestEstimate__SWIG_2", jlong p, jobject, jlong w, jobject, jlong, jobject) {
  Geo to;
  return locate(*(Waypoint*)w, to) ? estimate(((RoutingManager*)p)->core, nullptr, to) : 0;
}

// Navigation mode: each position is matched to the route being followed; off it, the route is made
// again from there.
static void progress(JNIEnv* env, RoutingManager* r) {
  Core* c = r->core;
  if (!r->route || !c->position || r->leg >= r->route->routes.size()) return;
  const Route& route = r->route->routes[r->leg];
  const Geo& at = *c->position;
  size_t best = 0, bestPoint = 0;
  double bestDist = INFINITY;
  for (size_t s = 0; s < route.segments.size(); s++) {
    const Path& p = route.segments[s].smoothed;
    for (size_t i = 0; i + 1 < p.size(); i++) {
      double d = distToSegment(at, p[i], p[i + 1]) + (sameFloor(at, p[i]) ? 0 : 1e6);
      if (d < bestDist) bestDist = d, best = s, bestPoint = i;
    }
  }
  RouteUserStatus* st = new RouteUserStatus;
  const RouteSegment& seg = route.segments[best];
  st->onRoute = bestDist < 10;
  st->destinationReached = sameFloor(at, route.destination) && dist(at, route.destination) < 3;
  st->progress = (int)bestPoint;
  st->nextKeyPoint = new RouteNode(seg.nodes[std::min(bestPoint + 1, seg.nodes.size() - 1)]);
  st->newNextKeyPoint = st->nextKeyPoint->id != r->nextKeyPoint;
  r->nextKeyPoint = st->nextKeyPoint->id;
  up(env, r->status, "NativeRouteStatusCallback", "onRouteInstruction", J(st));
  if (!st->onRoute && !st->destinationReached) {  // off the route: routed again from here, the legs after it kept
    RouteResponse* again = new RouteResponse;
    int nodeId = 0;
    again->routes.push_back(leg(at, route.destination, nodeId, "", route.destination.landmark));
    again->routes.back().atUser = true;
    for (size_t l = r->leg + 1; l < r->route->routes.size(); l++) again->routes.push_back(r->route->routes[l]);
    again->ok = true;
    r->route = again, r->leg = 0, r->nextKeyPoint = -1;
    up(env, r->status, "NativeRouteStatusCallback", "onRouteRecalculation", J(again));
    return;
  }
  if (!st->destinationReached) return;
  up(env, r->status, "NativeRouteStatusCallback", "onDestinationReached", (jint)r->leg);
  if (++r->leg >= r->route->routes.size()) {
    up(env, r->status, "NativeRouteStatusCallback", "onRoutingStatus", (jboolean) false, J(r->route));
    r->status = nullptr;
  }
}
FN(void, "RoutingManager_startNavigationMode", jlong p, jobject, jlong cb, jobject) {
  RoutingManager* r = (RoutingManager*)p;
  r->status = (Dir*)cb;
  up(env, r->status, "NativeRouteStatusCallback", "onRoutingStatus", (jboolean)(r->route != nullptr), J(r->route ? r->route : new RouteResponse));
  if (!r->route) r->status = nullptr;
  else progress(env, r);
}
FN(void, "RoutingManager_stopNavigationMode", jlong p, jobject) {
  RoutingManager* r = (RoutingManager*)p;
  if (r->status && r->route) up(env, r->status, "NativeRouteStatusCallback", "onRoutingStatus", (jboolean) false, J(r->route));
  r->status = nullptr;
}

GET(jboolean, "RouteResponse_isSuccessful", RouteResponse, o->ok)
GET(jstring, "RouteResponse_getError", RouteResponse, jstr(env, o->error))
GET(jint, "RouteResponse_getErrorType", RouteResponse, o->errorType)
GET(jlong, "RouteResponse_getRoutes", RouteResponse, J(&o->routes))
GET(jlong, "RouteResponse_getCurRoute", RouteResponse, o->routes.empty() ? 0 : J(new Route(o->routes[0])))
GET(jlong, "Route_getSegments", Route, J(&o->segments))
GET(jboolean, "Route_isSuccessful", Route, !o->segments.empty())
GET(jlong, "Route_getStartRouteNode", Route, J(new RouteNode(o->start)))
GET(jlong, "Route_getDestinationRouteNode", Route, J(new RouteNode(o->destination)))
GET(jboolean, "Route_isStartAtUserLocation", Route, o->atUser)
GET(jlong, "Route_requestEstimate", Route, J(new DistanceTime(o->total)))
GET(jint, "RouteSegment_getPropertyId", RouteSegment, o->pid)
GET(jint, "RouteSegment_getBuildingId", RouteSegment, o->bid)
GET(jint, "RouteSegment_getFloorId", RouteSegment, o->fid)
GET(jint, "RouteSegment_getSegmentType", RouteSegment, o->type)
GET(jlong, "RouteSegment_getSmoothedRoute", RouteSegment, J(&o->smoothed))
GET(jlong, "RouteSegment_getRouteNodes", RouteSegment, J(&o->nodes))
GET(jlong, "RouteSegment_getSegmentDistanceTime", RouteSegment, J(new DistanceTime(o->total)))
GET(jlong, "RouteSegment_getKeyPointDistanceTimes", RouteSegment, J(&o->keyPoints))
FN(jlong, "RouteSegment_getDistanceTimeByKeyPointNodeId", jlong p, jobject, jint id) {
  Map& k = ((RouteSegment*)p)->keyPoints;
  return k.count(id) ? J(new DistanceTime(*(DistanceTime*)k[id])) : 0;
}
GET(jboolean, "RouteNode_isKeyPoint", RouteNode, o->keyPoint)
GET(jint, "RouteNode_getInstructionType", RouteNode, o->instruction)
GET(jstring, "RouteNode_getLandmarkName", RouteNode, jstr(env, o->landmark))
GET(jint, "RouteNode_getTransitionDestinationFloorId", RouteNode, o->transitionFloor)
GET(jlong, "RouteNode_requestEstimate", RouteNode, J(new DistanceTime(dt(o->remaining))))
GET(jlong, "RouteUserStatus_nextKeyPoint_get", RouteUserStatus, J(o->nextKeyPoint))
GET(jint, "RouteUserStatus_smoothRouteProgressIndex_get", RouteUserStatus, o->progress)
GET(jdouble, "DistanceTime_distanceMeters_get", DistanceTime, o->distanceMeters)
GET(jdouble, "DistanceTime_timeMinutes_get", DistanceTime, o->timeMinutes)
FN(jlong, "new_DistanceTime__SWIG_0") { return J(new DistanceTime); }
FN(jlong, "new_DistanceTime__SWIG_1", jlong p, jobject) { return J(new DistanceTime(*(DistanceTime*)p)); }
FN(jlong, "new_DistanceTime__SWIG_2", jdouble d, jdouble t) { return J(new DistanceTime{d, t}); }
static struct RouteVectors {
  RouteVectors() {
    vec<Route>("RouteVector", "doGet doSize isEmpty");
    vec<RouteSegment>("RouteSegmentVector", "doGet doSize isEmpty clear");
    vec<RouteNode>("RouteNodeVector", "doGet doSize");
  }
} routeVectors;

// ---- mobile analytics: every screen and event goes to the app as a package of its own, keyed by
// its time in seconds (one package per second at most, later ones move up)
static void send(JNIEnv* env, MobileAnalytics* a, const std::string& record) {
  int t = std::max((int)(nowMs() / 1000), a->lastTime + 1);
  a->lastTime = t;
  Map* package = new Map{{t, new Bytes{record + " time=" + std::to_string(t) + "\n"}}};
  up(env, a->core->cb[MOBILE_ANALYTICS], kinds[MOBILE_ANALYTICS], "sendMobileAnalyticsPackage", (jint)t, J(package));
}
FN(void, "MobileAnalyticsManager_updateCurrentScreen__SWIG_0", jlong p, jobject, jstring name, jlong content, jobject) {
  std::string ids;
  for (int id : ((AnalyticsContent*)content)->entityIds) ids += (ids.empty() ? "" : ",") + std::to_string(id);
  send(env, (MobileAnalytics*)p, "screen=" + str(env, name) + " entities=" + ids);
}
FN(void, "MobileAnalyticsManager_updateCurrentScreen__SWIG_1", jlong p, jobject, jstring name) { send(env, (MobileAnalytics*)p, "screen=" + str(env, name)); }
FN(void, "MobileAnalyticsManager_addSearchEvent__SWIG_0", jlong p, jobject, jstring type, jstring name, jstring details) {
  send(env, (MobileAnalytics*)p, "search=" + str(env, type) + " name=" + str(env, name) + " details=" + str(env, details));
}
FN(void, "MobileAnalyticsManager_addSearchEvent__SWIG_1", jlong p, jobject, jstring type, jstring name) {
  send(env, (MobileAnalytics*)p, "search=" + str(env, type) + " name=" + str(env, name));
}
FN(void, "MobileAnalyticsManager_addMarketingAnalyticsEvent", jlong p, jobject, jstring id, jstring name, jfloat certainty, jint interaction) {
  send(env, (MobileAnalytics*)p, "marketing=" + str(env, id) + " name=" + str(env, name) + " certainty=" + std::to_string(certainty) +
                                     " interaction=" + std::to_string(interaction));
}
FN(void, "MobileAnalyticsManager_addMapAnalyticsEvent", jlong p, jobject, jlong w, jobject, jint action) {
  send(env, (MobileAnalytics*)p, "map=" + std::to_string(action) + " waypoint=" + ((Waypoint*)w)->name);
}
