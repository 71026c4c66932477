// Stand-in for the absent native CalvitiaCpp core: value types and containers.
// Points and zones (one Geo layout), radio readings, ByteArray, the std::vector, std::map and
// hash-set wrappers with their iterators, as the SWIG proxies use them.
#include "core.h"
#include <algorithm>

// ---- points and zones
static Geo* G(jlong p) { return (Geo*)p; }
static Geo* geo(int pid, int bid, int fid, double x, double y, double z = 0, float acc = 0, double ts = 0) {
  Geo* g = new Geo;
  g->pid = pid, g->bid = bid, g->fid = fid, g->x = x, g->y = y, g->z = z, g->acc = acc, g->ts = ts;
  return g;
}
static Geo* zoneAt(jlong zone, double x, double y, double z = 0) { return geo(G(zone)->pid, G(zone)->bid, G(zone)->fid, x, y, z); }

FN(jlong, "Mercator_IMercator_GetInterfaceCPtr Mercator_IPoint_GetInterfaceCPtr MercatorZone_IMercatorZone_GetInterfaceCPtr "
          "MercatorZone_IMercator_GetInterfaceCPtr MercatorZone_IPoint_GetInterfaceCPtr MercatorZone_IZone_GetInterfaceCPtr "
          "MercatorTime_IAccuracyTime_GetInterfaceCPtr MercatorTime_IPoint_GetInterfaceCPtr MercatorTime_IMercator_GetInterfaceCPtr "
          "Position_IMercatorZone_GetInterfaceCPtr Position_IMercator_GetInterfaceCPtr Position_IPoint_GetInterfaceCPtr "
          "Position_IZone_GetInterfaceCPtr Node_IMercatorZone_GetInterfaceCPtr Node_IMercator_GetInterfaceCPtr "
          "Node_IPoint_GetInterfaceCPtr Node_IZone_GetInterfaceCPtr Zone_IZone_GetInterfaceCPtr EntityZone_IZone_GetInterfaceCPtr "
          "CppBuildingInfo_IZone_GetInterfaceCPtr CppMapPolygon_IZone_GetInterfaceCPtr FloorPolylines_IZone_GetInterfaceCPtr "
          "WifiData_SWIGUpcast BleData_SWIGUpcast RouteNode_SWIGSmartPtrUpcast EntityWaypoint_SWIGSmartPtrUpcast CppBuildingData_SWIGSmartPtrUpcast "
          "BuildingDataUtilsUI_SWIGSmartPtrUpcast",
   jlong p) { return p; }

GET(jdouble, "Mercator_getX MercatorZone_getX MercatorTime_getX Position_getX Node_getX IMercatorSwigImpl_getX "
             "IMercatorZoneSwigImpl_getX IPointSwigImpl_getX LatLng_getLongitude", Geo, o->x)
GET(jdouble, "Mercator_getY MercatorZone_getY MercatorTime_getY Position_getY Node_getY IMercatorSwigImpl_getY "
             "IMercatorZoneSwigImpl_getY IPointSwigImpl_getY LatLng_getLatitude", Geo, o->y)
GET(jdouble, "Mercator_getZ MercatorZone_getZ Position_getZ", Geo, o->z)
GET(jint, "MercatorZone_getPropertyId Position_getPropertyId Node_getPropertyId Zone_getPropertyId EntityZone_getPropertyId "
          "IMercatorZoneSwigImpl_getPropertyId IZoneSwigImpl_getPropertyId FloorPolylines_getPropertyId", Geo, o->pid)
GET(jint, "MercatorZone_getBuildingId Position_getBuildingId Node_getBuildingId Zone_getBuildingId EntityZone_getBuildingId "
          "IMercatorZoneSwigImpl_getBuildingId IZoneSwigImpl_getBuildingId FloorPolylines_getBuildingId", Geo, o->bid)
GET(jint, "MercatorZone_getFloorId Position_getFloorId Node_getFloorId Zone_getFloorId "
          "IMercatorZoneSwigImpl_getFloorId IZoneSwigImpl_getFloorId FloorPolylines_getFloorId", Geo, o->fid)
GET(jint, "Node_getNodeId EntityZone_getEntityId", Geo, o->id)
GET(jint, "Node_getMapDataType", Geo, o->bid ? 2 : 1)  // Common.MapDataType BUILDING / PROPERTY
GET(jdouble, "Position_getTimestamp", Geo, o->ts)
GET(jfloat, "Position_getAccuracy__SWIG_0", Geo, o->acc)
FN(jfloat, "Position_getAccuracy__SWIG_1", jlong p, jobject, jfloat minAcc) { return std::max(G(p)->acc, minAcc); }
SET("Mercator_setX Position_setX", Geo, jdouble, o->x = v)
SET("Mercator_setY Position_setY", Geo, jdouble, o->y = v)
SET("MercatorZone_setFloorId IZoneEditableSwigImpl_setFloorId", Geo, jint, o->fid = v)
SET("IZoneEditableSwigImpl_setPropertyId", Geo, jint, o->pid = v)
SET("IZoneEditableSwigImpl_setBuildingId", Geo, jint, o->bid = v)
FN(jlong, "Mercator_clone new_Mercator__SWIG_1 new_MercatorZone__SWIG_1 new_MercatorZone__SWIG_8 new_MercatorTime__SWIG_1 "
          "new_Position__SWIG_12 new_Zone__SWIG_1 new_EntityZone__SWIG_1", jlong p, jobject) { return J(new Geo(*G(p))); }

FN(jlong, "new_Mercator__SWIG_0 new_MercatorZone__SWIG_0 new_MercatorTime__SWIG_0 new_Position__SWIG_0 new_Zone__SWIG_0 "
          "new_EntityZone__SWIG_0 new_LatLng__SWIG_0") { return J(new Geo); }
FN(jlong, "new_Mercator__SWIG_2 new_MercatorTime__SWIG_2", jdouble x, jdouble y) { return J(geo(0, 0, 0, x, y)); }
FN(jlong, "new_Mercator__SWIG_3", jdouble x, jdouble y, jdouble z) { return J(geo(0, 0, 0, x, y, z)); }
FN(jlong, "new_LatLng__SWIG_1", jdouble lat, jdouble lng) { return J(geo(0, 0, 0, lng, lat)); }
FN(jlong, "new_Zone__SWIG_2", jint pid, jint bid, jint fid) { return J(geo(pid, bid, fid, 0, 0)); }
// EntityZone of an entity by its ids: every caller passes the entity id third. The zone stands where
// the entity does in the map data held now, and has no floor (-1) while no held map data has it.
static Geo* atEntity(Geo* g) {
  if (Entity* e = heldEntity(g->pid, g->bid, g->id)) g->fid = e->fid, g->x = e->location.x, g->y = e->location.y;
  return g;
}
FN(jlong, "new_EntityZone__SWIG_2", jint pid, jint bid, jint id) {
  Geo* g = geo(pid, bid, -1, 0, 0);
  g->id = id;
  return J(atEntity(g));
}
FN(jint, "EntityZone_getFloorId", jlong p, jobject) { return G(p)->id && G(p)->fid == -1 ? atEntity(G(p))->fid : G(p)->fid; }
FN(jlong, "new_MercatorZone__SWIG_2", jint pid, jint bid, jint fid, jdouble x, jdouble y) { return J(geo(pid, bid, fid, x, y)); }
FN(jlong, "new_MercatorZone__SWIG_3", jint pid, jint bid, jint fid, jdouble x, jdouble y, jdouble z) { return J(geo(pid, bid, fid, x, y, z)); }
FN(jlong, "new_MercatorZone__SWIG_4", jint pid, jint bid, jint fid, jlong pt, jobject) { return J(geo(pid, bid, fid, G(pt)->x, G(pt)->y)); }
FN(jlong, "new_MercatorZone__SWIG_5", jlong zone, jobject, jlong pt, jobject) { return J(zoneAt(zone, G(pt)->x, G(pt)->y)); }
FN(jlong, "new_MercatorZone__SWIG_6", jlong zone, jobject, jdouble x, jdouble y) { return J(zoneAt(zone, x, y)); }
FN(jlong, "new_MercatorZone__SWIG_7", jlong zone, jobject, jdouble x, jdouble y, jdouble z) { return J(zoneAt(zone, x, y, z)); }
FN(jlong, "new_MercatorTime__SWIG_3", jlong pt, jobject, jfloat acc) { return J(geo(0, 0, 0, G(pt)->x, G(pt)->y, 0, acc)); }
FN(jlong, "new_MercatorTime__SWIG_4", jdouble x, jdouble y, jfloat acc) { return J(geo(0, 0, 0, x, y, 0, acc)); }
FN(jlong, "new_MercatorTime__SWIG_5", jlong pt, jobject, jfloat acc, jdouble ts) { return J(geo(0, 0, 0, G(pt)->x, G(pt)->y, 0, acc, ts)); }
FN(jlong, "new_MercatorTime__SWIG_6", jdouble x, jdouble y, jfloat acc, jdouble ts) { return J(geo(0, 0, 0, x, y, 0, acc, ts)); }
FN(jlong, "new_MercatorTime__SWIG_7", jlong pt, jobject, jlong at, jobject) { return J(geo(0, 0, 0, G(pt)->x, G(pt)->y, 0, G(at)->acc, G(at)->ts)); }
// Position(propertyId, buildingId, floorId, x, y, z, varX, varY, covXY, timestamp)
FN(jlong, "new_Position__SWIG_1", jint pid, jint bid, jint fid, jdouble x, jdouble y, jdouble z, jfloat varX, jfloat varY, jfloat, jdouble ts) {
  return J(geo(pid, bid, fid, x, y, z, std::sqrt(std::max(varX, varY)), ts));
}
FN(jlong, "new_Position__SWIG_2", jint pid, jint bid, jint fid, jdouble x, jdouble y, jfloat acc, jdouble ts) { return J(geo(pid, bid, fid, x, y, 0, acc, ts)); }
FN(jlong, "new_Position__SWIG_3", jint pid, jint bid, jint fid, jdouble x, jdouble y, jdouble z, jfloat acc, jdouble ts) { return J(geo(pid, bid, fid, x, y, z, acc, ts)); }
FN(jlong, "new_Position__SWIG_4", jlong zone, jobject, jdouble x, jdouble y, jfloat acc, jdouble ts) {
  Geo* g = zoneAt(zone, x, y);
  g->acc = acc, g->ts = ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_5", jlong zone, jobject, jdouble x, jdouble y, jdouble z, jfloat acc, jdouble ts) {
  Geo* g = zoneAt(zone, x, y, z);
  g->acc = acc, g->ts = ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_6", jlong zone, jobject, jlong pt, jobject, jfloat acc, jdouble ts) {
  Geo* g = zoneAt(zone, G(pt)->x, G(pt)->y);
  g->acc = acc, g->ts = ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_7", jlong zone, jobject, jlong pt, jobject, jlong at, jobject) {
  Geo* g = zoneAt(zone, G(pt)->x, G(pt)->y);
  g->acc = G(at)->acc, g->ts = G(at)->ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_8", jlong mz, jobject, jlong at, jobject) {
  Geo* g = new Geo(*G(mz));
  g->acc = G(at)->acc, g->ts = G(at)->ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_9", jlong mz, jobject, jfloat acc, jdouble ts) {
  Geo* g = new Geo(*G(mz));
  g->acc = acc, g->ts = ts;
  return J(g);
}
FN(jlong, "new_Position__SWIG_10", jlong zone, jobject, jlong mt, jobject) {
  Geo* g = new Geo(*G(mt));
  g->pid = G(zone)->pid, g->bid = G(zone)->bid, g->fid = G(zone)->fid;
  return J(g);
}
FN(jlong, "new_Position__SWIG_11", jint pid, jint bid, jint fid, jlong mt, jobject) {
  Geo* g = new Geo(*G(mt));
  g->pid = pid, g->bid = bid, g->fid = fid;
  return J(g);
}

// MercatorZone.Builder: the zone being built, handed back by each setter
FN(jlong, "new_MercatorZone_Builder") { return J(new Geo); }
FN(jlong, "MercatorZone_Builder_setPropertyId", jlong p, jobject, jint v) { return G(p)->pid = v, p; }
FN(jlong, "MercatorZone_Builder_setBuildingId", jlong p, jobject, jint v) { return G(p)->bid = v, p; }
FN(jlong, "MercatorZone_Builder_setFloorId", jlong p, jobject, jint v) { return G(p)->fid = v, p; }
FN(jlong, "MercatorZone_Builder_setMercator", jlong p, jobject, jlong pt, jobject) { return G(p)->x = G(pt)->x, G(p)->y = G(pt)->y, p; }
FN(jlong, "MercatorZone_Builder_build", jlong p, jobject) { return J(new Geo(*G(p))); }

// EntityZone from a map entity: its zone, its id and its location
FN(jlong, "new_EntityZone__SWIG_3", jlong e, jobject) {
  Geo* g = new Geo;
  if (e) *g = ((Entity*)e)->location, g->pid = G(e)->pid, g->bid = G(e)->bid, g->fid = G(e)->fid, g->id = G(e)->id;
  return J(g);
}
// landmarks are not part of the map-data format: none nearby
FN(jlong, "EntityZone_getNearbyLandmarkEntityIds RouteNode_getLandmarkEntityIds", jlong, jobject) { return J(new std::vector<int>); }

struct Colour { short r, g, b, a; };
FN(jlong, "new_Colour__SWIG_0", jshort r, jshort g, jshort b, jshort a) { return J(new Colour{r, g, b, a}); }
FN(jlong, "new_Colour__SWIG_1", jlong c, jobject, jdouble light) {
  Colour* s = (Colour*)c;
  auto f = [&](short v) { return (short)std::min(255.0, std::max(0.0, v + 255 * light)); };
  return J(new Colour{f(s->r), f(s->g), f(s->b), s->a});
}
FN(jlong, "new_Colour__SWIG_2", jlong c, jobject) { return J(new Colour(*(Colour*)c)); }
GET(jshort, "Colour_r_get", Colour, o->r)
GET(jshort, "Colour_g_get", Colour, o->g)
GET(jshort, "Colour_b_get", Colour, o->b)
GET(jshort, "Colour_a_get", Colour, o->a)

// ---- radio readings: WifiData, BleData (both RssData), WifiConnectivityState, BleAdHocProp
struct Radio {
  std::string bssid, ssid, uuid;
  float rss = 0, ts = 0;
  int frequency = 0, centerFreq0 = 0, centerFreq1 = 0, channelWidth = 0, major = 0, minor = 0, txPower = 0, rxPower = 0;
  bool connected = false;
};
static Radio* R(jlong p) { return (Radio*)p; }
static Radio* radio(JNIEnv* env, jstring bssid, jstring ssid, float rss, float ts = 0, int frequency = 0) {
  Radio* r = new Radio;
  r->bssid = str(env, bssid), r->ssid = str(env, ssid), r->rss = rss, r->ts = ts, r->frequency = frequency;
  return r;
}
FN(jlong, "new_WifiData__SWIG_0 new_BleData__SWIG_0 new_WifiConnectivityState__SWIG_0 new_BleAdHocProp") { return J(new Radio); }
FN(jlong, "new_WifiData__SWIG_1 new_BleData__SWIG_3", jlong p, jobject) { return J(new Radio(*R(p))); }
FN(jlong, "new_WifiData__SWIG_2", jstring b, jstring s, jfloat rss) { return J(radio(env, b, s, rss)); }
FN(jlong, "new_WifiData__SWIG_3", jstring b, jstring s, jfloat rss, jfloat ts, jint f) { return J(radio(env, b, s, rss, ts, f)); }
FN(jlong, "new_WifiData__SWIG_4", jstring b, jstring s, jfloat rss, jint f) { return J(radio(env, b, s, rss, 0, f)); }
FN(jlong, "new_WifiData__SWIG_5", jstring b, jstring s, jfloat rss, jfloat ts, jint f, jint) { return J(radio(env, b, s, rss, ts, f)); }
// WifiData(bssid, ssid, rss, [timestamp,] centerFreq0, centerFreq1, frequency, channelWidth[, ethernetType])
static Radio* wifi(JNIEnv* env, jstring b, jstring s, float rss, float ts, int c0, int c1, int f, int width) {
  Radio* r = radio(env, b, s, rss, ts, f);
  r->centerFreq0 = c0, r->centerFreq1 = c1, r->channelWidth = width;
  return r;
}
FN(jlong, "new_WifiData__SWIG_6", jstring b, jstring s, jfloat rss, jint c0, jint c1, jint f, jint w) { return J(wifi(env, b, s, rss, 0, c0, c1, f, w)); }
FN(jlong, "new_WifiData__SWIG_7", jstring b, jstring s, jfloat rss, jfloat ts, jint c0, jint c1, jint f, jint w, jint) {
  return J(wifi(env, b, s, rss, ts, c0, c1, f, w));
}
GET(jint, "WifiData_getFrequency", Radio, o->frequency)
// BleData(bssid, name, rss, uuid, major, minor) and (bssid, name, rss, timestamp, txPower, uuid, major, minor)
FN(jlong, "new_BleData__SWIG_1", jstring b, jstring n, jfloat rss, jstring uuid, jint major, jint minor) {
  Radio* r = radio(env, b, n, rss);
  r->uuid = str(env, uuid), r->major = major, r->minor = minor;
  return J(r);
}
FN(jlong, "new_BleData__SWIG_2", jstring b, jstring n, jfloat rss, jfloat ts, jint tx, jstring uuid, jint major, jint minor) {
  Radio* r = radio(env, b, n, rss, ts);
  r->txPower = tx, r->uuid = str(env, uuid), r->major = major, r->minor = minor;
  return J(r);
}
FN(jlong, "new_WifiConnectivityState__SWIG_1", jboolean c, jstring b) {
  Radio* r = radio(env, b, nullptr, 0);
  r->connected = c;
  return J(r);
}
FN(jlong, "new_WifiConnectivityState__SWIG_2", jboolean c, jstring b, jdouble t) {
  Radio* r = radio(env, b, nullptr, 0, t);
  r->connected = c;
  return J(r);
}
FN(jlong, "new_WifiConnectivityState__SWIG_3", jboolean c, jstring b, jdouble t, jint rss) {
  Radio* r = radio(env, b, nullptr, rss, t);
  r->connected = c;
  return J(r);
}
FN(jlong, "new_WifiConnectivityState__SWIG_4", jlong p, jobject, jdouble t) {
  Radio* r = new Radio(*R(p));
  r->ts = t;
  return J(r);
}
FN(void, "WifiConnectivityState_setBssid BleAdHocProp_setBssid", jlong p, jobject, jstring v) { R(p)->bssid = str(env, v); }
FN(void, "WifiConnectivityState_setSsid", jlong p, jobject, jstring v) { R(p)->ssid = str(env, v); }
SET("WifiConnectivityState_setConnected", Radio, jboolean, o->connected = v)
SET("WifiConnectivityState_setFrequency", Radio, jint, o->frequency = v)
SET("WifiConnectivityState_setRss", Radio, jint, o->rss = v)
SET("BleAdHocProp_setRxPower", Radio, jint, o->rxPower = v)
SET("BleAdHocProp_setTxPower", Radio, jint, o->txPower = v)

// ---- ByteArray, CharVector
static Bytes* B(jlong p) { return (Bytes*)p; }
FN(jlong, "new_ByteArray__SWIG_0") { return J(new Bytes); }
FN(jlong, "new_ByteArray__SWIG_1", jlong p, jobject) { return J(new Bytes(*B(p))); }
FN(jlong, "new_ByteArray__SWIG_2", jbyteArray a) {
  Bytes* b = new Bytes;
  b->data.resize(env->GetArrayLength(a));
  env->GetByteArrayRegion(a, 0, (jsize)b->data.size(), (jbyte*)&b->data[0]);
  return J(b);
}
FN(jlong, "new_ByteArray__SWIG_3 new_ByteArray__SWIG_4", jlong v, jobject) {
  auto* c = (std::vector<char>*)v;
  return J(new Bytes{std::string(c->begin(), c->end())});
}
FN(jlong, "ByteArray_getCharArray", jlong p, jobject) { return J(new std::vector<char>(B(p)->data.begin(), B(p)->data.end())); }

// ---- vectors (templates in core.h)
static struct Vectors {
  Vectors() {
    vec<int, Num<int, jint>>("IntVector", "doGet doSize isEmpty");
    vec<float, Num<float, jfloat>>("FloatVector", "new doAdd");
    vec<char, Num<char, jchar>>("CharVector", "doSize");
    vec<Geo, Obj<Geo>>("MercatorVector", "doGet doSize isEmpty");
    vec<Path>("MercatorVectorVector", "doSize");
    vec<Geo, Obj<Geo>>("MercatorZoneVector", "new doAdd doGet doSize isEmpty");
    vec<Geo, Obj<Geo>>("EntityZoneVector", "new doAdd doGet doSize clear reserve");
    vec<Radio, Obj<Radio>>("WifiDataVector", "new doAdd doGet doSize isEmpty");
    vec<Radio, Obj<Radio>>("BleDataVector", "new doAdd doSize");
  }
} vectors;
static jchar charAt(JNIEnv*, jclass, jlong p, jobject, jint i) { return (unsigned char)V<char>(p)->at(i); }
static Reg charGet((void*)charAt, "CharVector_doGet");

// ---- int-keyed maps and sets; iterators walk a snapshot: next() comes before getKey/getValue
struct Iter {
  std::vector<std::pair<int, void*>> items;
  int i = -1;
};
static Iter* I(jlong p) { return (Iter*)p; }
static Map* M(jlong p) { return (Map*)p; }
static const char* maps = "PropertyInfoMap BuildingInfoMap FloorInfoMap EntityMap DistanceTimeMap ObjectDataMap";
static std::string names(const char* suffix) {
  std::string all(maps), out;
  for (size_t i = 0, j; i < all.size(); i = j + 1) {
    j = all.find(' ', i);
    if (j == std::string::npos) j = all.size();
    out += all.substr(i, j - i) + suffix + " ";
  }
  return out;
}
static jlong mapIterator(JNIEnv*, jclass, jlong p, jobject) { return J(new Iter{{M(p)->begin(), M(p)->end()}}); }
static jboolean hasNext(JNIEnv*, jclass, jlong p, jobject) { return I(p)->i + 1 < (int)I(p)->items.size(); }
static void next(JNIEnv*, jclass, jlong p, jobject) { I(p)->i++; }
static jint key(JNIEnv*, jclass, jlong p, jobject) { return I(p)->items.at(I(p)->i).first; }
static jlong val(JNIEnv*, jclass, jlong p, jobject) { return J(I(p)->items.at(I(p)->i).second); }
static jlong mapGet(JNIEnv*, jclass, jlong p, jobject, jint k) { return M(p)->count(k) ? J(M(p)->at(k)) : 0; }
static jboolean mapHas(JNIEnv*, jclass, jlong p, jobject, jint k) { return M(p)->count(k) > 0; }
static jboolean mapEmpty(JNIEnv*, jclass, jlong p, jobject) { return M(p)->empty(); }
static jlong mapSize(JNIEnv*, jclass, jlong p, jobject) { return (jlong)M(p)->size(); }
static std::string iterNames = names("_getIterator"), nextNames = names("Iterator_next"),
                   hasNextNames = names("Iterator_hasNext") + "IntHashSetIterator_hasNext",
                   valueNames = names("Iterator_getValue");
static Reg regMaps[] = {{(void*)mapIterator, iterNames.c_str()}, {(void*)hasNext, hasNextNames.c_str()},
                        {(void*)next, nextNames.c_str()}, {(void*)key, "BuildingInfoMapIterator_getKey ObjectDataMapIterator_getKey"},
                        {(void*)val, valueNames.c_str()}, {(void*)mapGet, "FloorInfoMap_get ObjectDataMap_get"},
                        {(void*)mapHas, "ObjectDataMap_containsKey"}, {(void*)mapEmpty, "BuildingInfoMap_empty"},
                        {(void*)mapSize, "BuildingInfoMap_size"}};
FN(jlong, "new_ObjectDataMap__SWIG_0") { return J(new Map); }
FN(void, "ObjectDataMap_clear", jlong p, jobject) { M(p)->clear(); }
FN(void, "ObjectDataMap_set", jlong p, jobject, jint k, jlong b, jobject) { (*M(p))[k] = new Bytes(*B(b)); }

static IntSet* S(jlong p) { return (IntSet*)p; }
FN(jlong, "new_IntHashSet__SWIG_0") { return J(new IntSet); }
FN(jlong, "new_IntHashSet__SWIG_1", jlong p, jobject) { return J(new IntSet(*S(p))); }
FN(void, "IntHashSet_insert", jlong p, jobject, jint v) { S(p)->insert(v); }
GET(jboolean, "IntHashSet_empty", IntSet, o->empty())
FN(jlong, "IntHashSet_getIterator", jlong p, jobject) {
  Iter* it = new Iter;
  for (int v : *S(p)) it->items.push_back({v, nullptr});
  return J(it);
}
FN(jint, "IntHashSetIterator_next", jlong p, jobject) { return I(p)->items.at(++I(p)->i).first; }

FN(jlong, "new_AnalyticsBundleContent") { return J(new AnalyticsContent); }
FN(void, "AnalyticsBundleContent_addEntityNameID", jlong p, jobject, jint id) { ((AnalyticsContent*)p)->entityIds.push_back(id); }
