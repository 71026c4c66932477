// Stand-in for the absent native CalvitiaCpp core: map data, its format, MapDataManager, geometry.
//
// The map-data format (this stand-in's own; stubs/server serves it, the app stores it as it comes):
// UTF-8 text, one record per line, fields separated by single spaces; blank lines and lines that
// start with # are skipped. The last field of P, B and F lines is a name and may hold spaces.
// Coordinates are spherical (web) Mercator metres, ids positive integers.
//
// Property list (POST MapData/PropertyListProto/, gzip on the wire), one block per property:
//   P <propertyId> <dataVersion> <mode> <multiBuilding 0|1> <minLat> <minLng> <maxLat> <maxLng> <name>
//   B <buildingId> <dataVersion> <defaultFloorId> <mode> <name>   a building of the property above
//   O <x> <y> <x> <y> ...                                       the outline of the building above
//   F <floorId> <floorNumber> <z> <shortName>                    a floor of the building above
//   <mode> is a PositioningMode: MODE_CALIBRATION, MODE_INFO, MODE_POSITIONING or MODE_WAYFINDING.
// Property and building data files (the map-data items the server lists for a property or a
// building, any item data type; the core reads all of one id's items as one text):
//   O <x> <y> ...                                               the property's or building's outline
//   E <entityId> <floorId> <entityType> <subEntityType> <x> <y> [<buildingId>]  an entity at (x, y)
//   G <x> <y> ...                                               the polygon of the entity above
//   L <x> <y> ...                                               the polyline of the entity above
//   An entity with neither G nor L is a point. Property data has no floors (floor -1); an entity
//   of it that stands for a building names that building last.
// Calibration data (GET CalibrationData/..., gzip on the wire), length-prefixed items:
//   C <buildingId> <version>
//   I <dataType> <dataVersion> <length>    followed by <length> bytes: that item as the app stores it
#include "core.h"
#include <algorithm>
#include <mutex>
#include <sstream>
#include <thread>

int enumIndex(const std::string& prefix, const std::string& name);

// ---- geometry
static const double PI = 3.14159265358979323846;
double dist(const Geo& a, const Geo& b) { return std::hypot(a.x - b.x, a.y - b.y); }
double pathLength(const Path& p) {
  double d = 0;
  for (size_t i = 1; i < p.size(); i++) d += dist(p[i - 1], p[i]);
  return d;
}
bool inside(const Geo& p, const Path& poly) {
  bool in = false;
  for (size_t i = 0, j = poly.size() - 1; i < poly.size(); j = i++)
    if ((poly[i].y > p.y) != (poly[j].y > p.y) &&
        p.x < (poly[j].x - poly[i].x) * (p.y - poly[i].y) / (poly[j].y - poly[i].y) + poly[i].x)
      in = !in;
  return in;
}
double distToSegment(const Geo& p, const Geo& a, const Geo& b) {
  double dx = b.x - a.x, dy = b.y - a.y, len = dx * dx + dy * dy;
  double t = len ? std::clamp(((p.x - a.x) * dx + (p.y - a.y) * dy) / len, 0.0, 1.0) : 0;
  return std::hypot(p.x - a.x - t * dx, p.y - a.y - t * dy);
}
double distToPolygon(const Geo& p, const Path& poly) {
  if (poly.empty() || inside(p, poly)) return 0;
  double d = INFINITY;
  for (size_t i = 0, j = poly.size() - 1; i < poly.size(); j = i++) d = std::min(d, distToSegment(p, poly[j], poly[i]));
  return d;
}
Geo centroid(const Path& poly) {
  Geo c;
  double area = 0;
  for (size_t i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
    double cross = poly[j].x * poly[i].y - poly[i].x * poly[j].y;
    area += cross, c.x += (poly[j].x + poly[i].x) * cross, c.y += (poly[j].y + poly[i].y) * cross;
  }
  if (std::abs(area) > 1e-9) c.x /= 3 * area, c.y /= 3 * area;
  else if (!poly.empty()) c.x = poly[0].x, c.y = poly[0].y;
  return c;
}
Geo toMercator(double lat, double lng) {
  Geo g;
  g.x = lng * PI / 180.0 * 6378137.0;
  g.y = 6378137.0 / 2.0 * std::log((1 + std::sin(PI / 180.0 * lat)) / (1 - std::sin(PI / 180.0 * lat)));
  return g;
}

// ---- the format
static std::vector<std::vector<std::string>> lines(const std::string& text) {
  std::vector<std::vector<std::string>> out;
  std::istringstream in(text);
  for (std::string line; std::getline(in, line);) {
    if (!line.empty() && line.back() == '\r') line.pop_back();
    if (line.empty() || line[0] == '#') continue;
    std::vector<std::string> f;
    std::istringstream fields(line);
    for (std::string s; fields >> s;) f.push_back(s);
    out.push_back(f);
  }
  return out;
}
static std::string nameFrom(const std::vector<std::string>& f, size_t from) {
  std::string s;
  for (size_t i = from; i < f.size(); i++) s += (i > from ? " " : "") + f[i];
  return s;
}
static Path points(const std::vector<std::string>& f, const Geo& zone) {
  Path p;
  for (size_t i = 1; i + 1 < f.size(); i += 2) {
    Geo g = zone;
    g.x = std::stod(f[i]), g.y = std::stod(f[i + 1]);
    p.push_back(g);
  }
  return p;
}
static int mode(const std::string& s) { return enumIndex("PositioningMode_", s); }

static PropertyInfo* parsePropertyInfo(const std::string& text) {
  PropertyInfo* p = nullptr;
  BuildingInfo* b = nullptr;
  for (auto& f : lines(text)) {
    if (f[0] == "P" && f.size() >= 9) {
      p = new PropertyInfo;
      p->pid = p->id = std::stoi(f[1]), p->version = std::stoi(f[2]), p->mode = mode(f[3]), p->multi = f[4] == "1";
      p->minLat = std::stod(f[5]), p->minLng = std::stod(f[6]), p->maxLat = std::stod(f[7]), p->maxLng = std::stod(f[8]);
      p->name = nameFrom(f, 9);
      Geo c = toMercator((p->minLat + p->maxLat) / 2, (p->minLng + p->maxLng) / 2);
      p->x = c.x, p->y = c.y;
    } else if (p && f[0] == "B" && f.size() >= 5) {
      b = new BuildingInfo;
      b->pid = p->pid, b->bid = std::stoi(f[1]), b->version = std::stoi(f[2]), b->defaultFloor = std::stoi(f[3]);
      b->mode = mode(f[4]), b->name = nameFrom(f, 5);
      p->buildings[b->bid] = b;
    } else if (b && f[0] == "O") {
      b->outline = points(f, *b);
      Geo c = centroid(b->outline);
      b->x = c.x, b->y = c.y;
    } else if (b && f[0] == "F" && f.size() >= 4) {
      FloorInfo* fl = new FloorInfo;
      fl->pid = b->pid, fl->bid = b->bid, fl->fid = std::stoi(f[1]), fl->number = std::stoi(f[2]);
      fl->z = std::stod(f[3]), fl->shortName = nameFrom(f, 4);
      b->floors[fl->fid] = fl;
      b->floorIds.push_back(fl->fid);
    }
  }
  return p;
}

// Property or building data: the outline and the entities with their shapes
static MapData* parseMapData(const std::string& text, int pid, int bid, void* info) {
  MapData* d = new MapData;
  d->pid = pid, d->bid = bid, d->info = info;
  d->boundary.pid = pid, d->boundary.bid = bid;
  Entity* e = nullptr;
  for (auto& f : lines(text)) {
    if (f[0] == "O") {
      d->boundary.pts = points(f, d->boundary);
    } else if (f[0] == "E" && f.size() >= 7) {
      e = new Entity;
      e->pid = pid, e->bid = bid ? bid : f.size() > 7 ? std::stoi(f[7]) : 0, e->fid = std::stoi(f[2]), e->id = std::stoi(f[1]);
      e->type = std::stoi(f[3]), e->sub = std::stoi(f[4]), e->mapType = bid ? 2 : 1, e->geometry = 3;
      e->location = *e, e->location.x = std::stod(f[5]), e->location.y = std::stod(f[6]);
      d->entities[e->id] = e;
    } else if (e && (f[0] == "G" || f[0] == "L")) {
      e->shape = new Shape;
      *(Geo*)e->shape = *e;
      e->shape->pts = points(f, *e), e->shape->entity = e;
      e->geometry = f[0] == "G" ? 1 : 2;
    }
  }
  for (auto& kv : d->entities) {
    Entity* en = (Entity*)kv.second;
    if (!en->shape) {  // a point
      en->shape = new Shape;
      *(Geo*)en->shape = en->location, en->shape->entity = en;
    }
  }
  return d;
}

static std::string joined(const Map& items) {
  std::string text;
  for (auto& kv : items) text += ((Bytes*)kv.second)->data + "\n";
  return text;
}

// deserializePropertyInfos: the property list split into one record per property
FN(jlong, "CalvitiaPositioningCpp_deserializePropertyInfos", jlong, jobject, jlong bytes, jobject) {
  Map* out = new Map;
  std::istringstream in(((Bytes*)bytes)->data);
  Bytes* current = nullptr;
  for (std::string line; std::getline(in, line);) {
    if (line.rfind("P ", 0) == 0) {
      current = new Bytes;
      (*out)[std::stoi(line.substr(2))] = current;
    }
    if (current) current->data += line + "\n";
  }
  return J(out);
}

// deserializeBuildingData: calibration data items, to be stored per data type
struct ParsedItem { int bid, type, version; Bytes data; };
struct Parsed { int bid = -1, version = 0; std::vector<ParsedItem> items; };
FN(jlong, "CalvitiaPositioningCpp_deserializeBuildingData", jlong, jobject, jlong bytes, jobject) {
  const std::string& s = ((Bytes*)bytes)->data;
  Parsed* r = new Parsed;
  size_t at = 0;
  auto header = [&]() {
    size_t end = s.find('\n', at);
    if (end == std::string::npos) return std::vector<std::string>();
    auto f = lines(s.substr(at, end - at));
    at = end + 1;
    return f.empty() ? std::vector<std::string>() : f[0];
  };
  auto c = header();
  if (c.size() < 3 || c[0] != "C") return 0;
  r->bid = std::stoi(c[1]), r->version = std::stoi(c[2]);
  for (auto f = header(); f.size() >= 4 && f[0] == "I"; f = header()) {
    size_t length = std::stoul(f[3]);
    if (at + length > s.size()) return 0;
    r->items.push_back({r->bid, std::stoi(f[1]), std::stoi(f[2]), Bytes{s.substr(at, length)}});
    at += length;
  }
  return J(r);
}
GET(jint, "ParsedBuildingDataResponse_getBuildingId", Parsed, o->bid)
GET(jint, "ParsedBuildingDataResponse_getVersion", Parsed, o->version)
GET(jlong, "ParsedBuildingDataResponse_getDataItems", Parsed, J(&o->items))
GET(jint, "ParsedBuildingDataItem_getBuildingId", ParsedItem, o->bid)
GET(jint, "ParsedBuildingDataItem_getDataType", ParsedItem, o->type)
GET(jint, "ParsedBuildingDataItem_getDataVersion", ParsedItem, o->version)
GET(jlong, "ParsedBuildingDataItem_getCompressedData", ParsedItem, J(&o->data))
static struct ParsedVectors { ParsedVectors() { vec<ParsedItem>("ParsedBuildingDataItemVector", "doGet doSize"); } } parsedVectors;

// ---- MapDataManager: a cache of property infos and of property and building data, fed by the
// app's database (DatabaseCallback) and, for data not stored yet, its downloads (NetworkCallback).
struct MapDataManager {
  std::recursive_mutex lock;
  Map infos;
  std::map<int, MapData*> properties, buildings;
} mdm;
Dir* networkCallback();

static void loadInfos(JNIEnv* env) {
  Map stored;
  up(env, databaseCallback(), "NativeDatabaseCallback", "getPropertyInfos", J(&stored));
  for (auto& kv : stored)
    if (PropertyInfo* p = parsePropertyInfo(((Bytes*)kv.second)->data)) mdm.infos[p->pid] = p;
}
static Map& infos() {
  if (mdm.infos.empty()) {
    JNIEnv* env;
    javaVm()->GetEnv((void**)&env, JNI_VERSION_1_6);
    loadInfos(env);
  }
  return mdm.infos;
}
// A new core starts with an empty cache, filled again from the app's database.
void resetMapData() {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  mdm.infos.clear(), mdm.properties.clear(), mdm.buildings.clear();
}
void reloadPropertyInfos(JNIEnv* env) {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  mdm.infos.clear();
  loadInfos(env);
}
PropertyInfo* findProperty(int pid) { return infos().count(pid) ? (PropertyInfo*)infos()[pid] : nullptr; }
BuildingInfo* findBuilding(int bid) {
  for (auto& kv : infos()) {
    Map& b = ((PropertyInfo*)kv.second)->buildings;
    if (b.count(bid)) return (BuildingInfo*)b[bid];
  }
  return nullptr;
}
static bool inBounds(const PropertyInfo* p, const Geo& g) {
  Geo sw = toMercator(p->minLat, p->minLng), ne = toMercator(p->maxLat, p->maxLng);
  return g.x >= sw.x && g.x <= ne.x && g.y >= sw.y && g.y <= ne.y;
}
Geo* findPropertyAndBuilding(const Geo& p) {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  for (auto& kv : infos()) {
    PropertyInfo* prop = (PropertyInfo*)kv.second;
    for (auto& b : prop->buildings) {
      BuildingInfo* bi = (BuildingInfo*)b.second;
      if (!bi->outline.empty() && inside(p, bi->outline)) {
        Geo* z = new Geo;
        z->pid = prop->pid, z->bid = bi->bid, z->fid = bi->defaultFloor;
        return z;
      }
    }
    if (inBounds(prop, p)) {
      Geo* z = new Geo;
      z->pid = prop->pid;
      return z;
    }
  }
  return nullptr;
}
IntSet propertiesAt(const Geo& p) {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  IntSet s;
  for (auto& kv : infos())
    if (inBounds((PropertyInfo*)kv.second, p)) s.insert(kv.first);
  return s;
}

// Property or building data from the database, downloading it first when nothing is stored. The
// lock is not held while the app reads or downloads: the app asks the manager meanwhile.
static MapData* load(JNIEnv* env, bool building, int id) {
  auto& cache = building ? mdm.buildings : mdm.properties;
  {
    std::lock_guard<std::recursive_mutex> g(mdm.lock);
    if (cache.count(id)) return cache[id];
  }
  Map stored;
  auto read = [&]() {
    stored.clear();
    if (building) upR<jint>(env, databaseCallback(), "NativeDatabaseCallback", "getBuildingData", 0, (jint)id, (jint)0, J(&stored));
    else upR<jint>(env, databaseCallback(), "NativeDatabaseCallback", "getPropertyData", 0, (jint)id, J(&stored));
  };
  read();
  if (stored.empty() && upR<jboolean>(env, networkCallback(), "NativeNetworkCallback",
                                      building ? "downloadBuildingData" : "downloadPropertyData", false, (jint)id))
    read();
  if (stored.empty()) return nullptr;
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  BuildingInfo* b = building ? findBuilding(id) : nullptr;
  MapData* d = building ? parseMapData(joined(stored), b ? b->pid : 0, id, b) : parseMapData(joined(stored), id, 0, findProperty(id));
  return cache[id] = d;
}
Entity* findEntity(int pid, int bid, int fid, int entityId) {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  JNIEnv* env;
  javaVm()->GetEnv((void**)&env, JNI_VERSION_1_6);
  MapData* d = bid && fid >= 0 ? load(env, true, bid) : load(env, false, pid);
  return d && d->entities.count(entityId) ? (Entity*)d->entities[entityId] : nullptr;
}

// The entity as the map data held now has it, nothing read or downloaded: its building's, else its property's.
Entity* heldEntity(int pid, int bid, int entityId) {
  std::lock_guard<std::recursive_mutex> g(mdm.lock);
  for (MapData* d : {mdm.buildings.count(bid) ? mdm.buildings[bid] : nullptr, mdm.properties.count(pid) ? mdm.properties[pid] : nullptr})
    if (d && d->entities.count(entityId)) return (Entity*)d->entities[entityId];
  return nullptr;
}

#define LOCKED std::lock_guard<std::recursive_mutex> guard(mdm.lock)
jlong mapDataManager() { return J(&mdm); }
FN(jlong, "MapDataManager_getInstance") { return mapDataManager(); }
FN(jlong, "MapDataManager_getPropertyInfos", jlong, jobject) { LOCKED; return J(&infos()); }
FN(jlong, "MapDataManager_getPropertyInfo", jlong, jobject, jint pid) { LOCKED; return J(findProperty(pid)); }
FN(jlong, "MapDataManager_getBuildingInfo", jlong, jobject, jint bid) { LOCKED; return J(findBuilding(bid)); }
FN(jint, "MapDataManager_getPropertyIdByBuildingId", jlong, jobject, jint bid) {
  LOCKED;
  BuildingInfo* b = findBuilding(bid);
  return b ? b->pid : 0;
}
FN(jlong, "MapDataManager_getAllPropertyIds", jlong, jobject) {
  LOCKED;
  IntSet* s = new IntSet;
  for (auto& kv : infos()) s->insert(kv.first);
  return J(s);
}
FN(jlong, "MapDataManager_getCachedPropertyIds", jlong, jobject) {
  LOCKED;
  IntSet* s = new IntSet;
  for (auto& kv : mdm.properties) s->insert(kv.first);
  return J(s);
}
FN(jlong, "MapDataManager_getCachedPropertyData", jlong, jobject, jint pid) { LOCKED; return mdm.properties.count(pid) ? J(mdm.properties[pid]) : 0; }
FN(jlong, "MapDataManager_getCachedBuildingDataUi", jlong, jobject, jint bid) { LOCKED; return mdm.buildings.count(bid) ? J(mdm.buildings[bid]) : 0; }
FN(jlong, "MapDataManager_getOrDownloadPropertyData", jlong, jobject, jint pid) { return J(load(env, false, pid)); }
FN(jlong, "MapDataManager_getOrDownloadBuildingDataUi", jlong, jobject, jint bid) { return J(load(env, true, bid)); }
FN(void, "MapDataManager_unloadPropertyData", jlong, jobject, jint pid) { LOCKED; mdm.properties.erase(pid); }
FN(void, "MapDataManager_unloadBuildingData", jlong, jobject, jint bid) { LOCKED; mdm.buildings.erase(bid); }
// Answers on a thread of its own, as loading may wait for a download.
FN(void, "MapDataManager_getOrDownloadPropertyDataAsync", jlong, jobject, jint pid, jlong cb, jobject) {
  std::thread([pid, cb]() {
    JNIEnv* env;
    javaVm()->AttachCurrentThread((void**)&env, nullptr);
    MapData* d = load(env, false, pid);
    if (d) up(env, (Dir*)cb, "NativePropertyDataCallback", "onPropertyDataReady", J(d));
    else up(env, (Dir*)cb, "NativePropertyDataCallback", "onPropertyDataFailure", (jint)pid, jstr(env, "property data not available"));
    env->ExceptionClear();
    javaVm()->DetachCurrentThread();
  }).detach();
}

// ---- records
GET(jint, "CppPropertyInfo_getPropertyId", PropertyInfo, o->pid)
GET(jstring, "CppPropertyInfo_getName", PropertyInfo, jstr(env, o->name))
GET(jlong, "CppPropertyInfo_getCentroid", PropertyInfo, J(new Geo(*o)))
GET(jfloat, "CppPropertyInfo_getFileSize", PropertyInfo, 0)
GET(jdouble, "CppPropertyInfo_getMinLatitude", PropertyInfo, o->minLat)
GET(jdouble, "CppPropertyInfo_getMinLongitude", PropertyInfo, o->minLng)
GET(jdouble, "CppPropertyInfo_getMaxLatitude", PropertyInfo, o->maxLat)
GET(jdouble, "CppPropertyInfo_getMaxLongitude", PropertyInfo, o->maxLng)
GET(jlong, "CppPropertyInfo_getSouthWestMostPoint", PropertyInfo, J(new Geo(toMercator(o->minLat, o->minLng))))
GET(jlong, "CppPropertyInfo_getNorthEastMostPoint", PropertyInfo, J(new Geo(toMercator(o->maxLat, o->maxLng))))
GET(jint, "CppPropertyInfo_getPositioningMode", PropertyInfo, o->mode)
GET(jint, "CppPropertyInfo_getPropertyDataMaxVersion", PropertyInfo, o->version)
GET(jboolean, "CppPropertyInfo_isDisplayMultipleBuildings", PropertyInfo, o->multi)
GET(jfloat, "CppPropertyInfo_getPoiFadeZoomTh", PropertyInfo, 18)
GET(jlong, "CppPropertyInfo_getBuildingInfoMap", PropertyInfo, J(&o->buildings))

GET(jint, "CppBuildingInfo_getPropertyId CppFloorInfo_getPropertyId", Geo, o->pid)
GET(jint, "CppBuildingInfo_getBuildingId CppFloorInfo_getBuildingId", Geo, o->bid)
GET(jint, "CppBuildingInfo_getFloorId CppFloorInfo_getFloorId", Geo, o->fid)
GET(jstring, "CppBuildingInfo_getName", BuildingInfo, jstr(env, o->name))
GET(jlong, "CppBuildingInfo_getCentroid", BuildingInfo, J(new Geo(*o)))
GET(jint, "CppBuildingInfo_getDefaultFloorId", BuildingInfo, o->defaultFloor)
GET(jlong, "CppBuildingInfo_getFloorIds", BuildingInfo, J(new std::vector<int>(o->floorIds)))
GET(jlong, "CppBuildingInfo_getFloorInfoMap", BuildingInfo, J(&o->floors))
GET(jint, "CppBuildingInfo_getBuildingDataMaxVersion", BuildingInfo, o->version)
GET(jint, "CppBuildingInfo_getPositioningMode", BuildingInfo, o->mode)
// zoom levels at which the map fades buildings and points of interest
GET(jfloat, "CppBuildingInfo_getBuildingFadeZoomMidTh", BuildingInfo, 17)
GET(jfloat, "CppBuildingInfo_getBuildingFadeZoomEndTh", BuildingInfo, 18)
GET(jfloat, "CppBuildingInfo_getPoiFadeZoomEndTh", BuildingInfo, 19)
GET(jint, "CppFloorInfo_getFloorNumber", FloorInfo, o->number)
GET(jstring, "CppFloorInfo_getShortName", FloorInfo, jstr(env, o->shortName))
GET(jfloat, "CppFloorInfo_getZ", FloorInfo, o->z)

GET(jint, "CppPropertyData_getPropertyId CppBuildingData_getPropertyId", MapData, o->pid)
GET(jint, "CppBuildingData_getBuildingId", MapData, o->bid)
GET(jlong, "CppPropertyData_getPropertyInfo CppBuildingData_getBuildingInfo", MapData, J(o->info))
GET(jlong, "CppPropertyData_getPropertyEntities CppPropertyData_getPropertyPolygons CppBuildingData_getBuildingEntities "
           "CppBuildingData_getBuildingPoints CppBuildingData_getBuildingPolylines", MapData, J(o))
GET(jlong, "PropertyEntities_getEntityMap BuildingEntities_getEntityMap", MapData, J(&o->entities))
GET(jlong, "PropertyPolygons_getPropertyBoundary BuildingDataUtils_getBuildingBoundary", MapData, J(&o->boundary))
FN(jlong, "CppPropertyData_getEntity BuildingDataUtils_getEntity", jlong p, jobject, jint id) {
  Map& m = ((MapData*)p)->entities;
  return m.count(id) ? J(m[id]) : 0;
}
static jlong polygonOf(MapData* d, int floor, int id, bool anyFloor) {
  Entity* e = d->entities.count(id) ? (Entity*)d->entities[id] : nullptr;
  return e && e->geometry == 1 && (anyFloor || e->fid == floor) ? J(e->shape) : 0;
}
FN(jlong, "BuildingDataUtils_getPolygon__SWIG_0", jlong p, jobject, jint floor, jint id) { return polygonOf((MapData*)p, floor, id, false); }
FN(jlong, "BuildingDataUtils_getPolygon__SWIG_1", jlong p, jobject, jint id) { return polygonOf((MapData*)p, 0, id, true); }
FN(jlong, "BuildingDataUtils_getEntityFromMercator", jlong p, jobject, jlong pt, jobject) {
  for (auto& kv : ((MapData*)p)->entities) {
    Entity* e = (Entity*)kv.second;
    if (e->geometry == 1 && e->fid == ((Geo*)pt)->fid && inside(*(Geo*)pt, e->shape->pts)) return J(e);
  }
  return 0;
}
FN(jboolean, "CppPropertyData_isPointInsideGrid", jlong p, jobject, jlong pt, jobject) {
  PropertyInfo* info = (PropertyInfo*)((MapData*)p)->info;
  return info && inBounds(info, *(Geo*)pt);
}
FN(jboolean, "CppPropertyData_isPointInsideProperty", jlong p, jobject, jlong pt, jobject) {
  MapData* d = (MapData*)p;
  return d->boundary.pts.empty() ? d->info && inBounds((PropertyInfo*)d->info, *(Geo*)pt) : inside(*(Geo*)pt, d->boundary.pts);
}
FN(jlong, "CppPropertyData_getLocalBuildingIds", jlong p, jobject, jlong pt, jobject) {
  IntSet* s = new IntSet;
  if (PropertyInfo* info = (PropertyInfo*)((MapData*)p)->info)
    for (auto& kv : info->buildings)
      if (inside(*(Geo*)pt, ((BuildingInfo*)kv.second)->outline)) s->insert(kv.first);
  return J(s);
}

GET(jint, "CppEntity_getPropertyId", Entity, o->pid)
GET(jint, "CppEntity_getBuildingId", Entity, o->bid)
GET(jint, "CppEntity_getFloorId", Entity, o->fid)
GET(jint, "CppEntity_getEntityId", Entity, o->id)
GET(jint, "CppEntity_getEntityType", Entity, o->type)
GET(jint, "CppEntity_getSubEntityType", Entity, o->sub)
GET(jint, "CppEntity_getGeometryType", Entity, o->geometry)
GET(jint, "CppEntity_getMapDataType", Entity, o->mapType)
GET(jlong, "CppEntity_getLocation", Entity, J(&o->location))
GET(jlong, "CppEntity_getPolygon", Entity, o->geometry == 1 ? J(o->shape) : 0)
GET(jlong, "CppEntity_getPolyline", Entity, o->geometry == 2 ? J(o->shape) : 0)
GET(jlong, "CppEntity_getPoint", Entity, o->geometry == 3 ? J(o->shape) : 0)
GET(jint, "CppEntity_getPolygonId", Entity, o->geometry == 1 ? o->id : 0)
GET(jint, "CppEntity_getPolylineId", Entity, o->geometry == 2 ? o->id : 0)
GET(jint, "CppEntity_getPointId", Entity, o->geometry == 3 ? o->id : 0)
GET(jboolean, "CppEntity_hasParent", Entity, o->parent != 0)
GET(jboolean, "CppEntity_isTransition", Entity, false)
// map styling: one layer per map data type, one class per entity type
GET(jstring, "CppEntity_getCartoCssLayerName CppEntity_getCartoCssTextLayerName", Entity, jstr(env, o->mapType == 2 ? "building" : "property"))
GET(jstring, "CppEntity_getCartoCssClassName CppEntity_getCartoCssTextClassName", Entity, jstr(env, "type" + std::to_string(o->type)))
GET(jfloat, "CppEntity_getCartoCssHeight", Entity, 0)
// a building drawn on its property fades out as the zoom nears its floors
GET(jboolean, "CppEntity_isCartoCssFade", Entity, o->mapType == 1 && o->bid > 0)
GET(jlong, "CppMapPolygon_getBoundary CppMapPolyline_getPoints", Shape, J(&o->pts))
GET(jlong, "CppMapPolygon_getCentroid", Shape, J(new Geo(centroid(o->pts))))
FN(jboolean, "CppMapPolygon_isPointInPolygon", jlong p, jobject, jlong pt, jobject) { return inside(*(Geo*)pt, ((Shape*)p)->pts); }
GET(jlong, "CppMapPolygon_getHoles", Shape, J(new std::vector<Path>))
GET(jlong, "CppMapPolygon_getEntity CppMapPolyline_getEntity CppMapPoint_getEntity", Shape, J(o->entity))
GET(jint, "CppMapPolygon_getPropertyId", Shape, o->pid)
GET(jint, "CppMapPolygon_getBuildingId", Shape, o->bid)
GET(jint, "CppMapPolygon_getFloorId", Shape, o->fid)

// ---- offline base-map packages: status per mall, merged package files per mall
static std::map<int, int> packageStatus;
static std::map<int, std::string> packages;
static std::string baseMapLayer;
FN(jlong, "new_MapPackageManager") { return J(&packageStatus); }
FN(jint, "MapPackageManager_getPackageStatus", jlong, jobject, jint id) { return packageStatus.count(id) ? packageStatus[id] : 0; }
FN(void, "MapPackageManager_updatePackageStatus", jlong, jobject, jint id, jint status) { packageStatus[id] = status; }
FN(void, "MapPackageManager_setBaseMapLayer", jlong, jobject, jstring path) { baseMapLayer = str(env, path); }
FN(void, "MapPackageManager_mergePackage", jlong, jobject, jstring path, jint id) { packages[id] = str(env, path); }
