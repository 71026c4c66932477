// Stand-in for the absent native CalvitiaCpp core (libCalvitiaCpp.so): shared declarations.
// The SWIG proxies in com.calvitia.corepositioning.cppObjects.swig call the natives declared in
// CalvitiaCpp_WrapperJNI; this library implements the ones the app's jobs reach, with plain data
// structures and plain engine parts (see README, "Stand-ins").
//
// Binding: FN(ret, "Name1 Name2", params...) defines one C++ function and registers it under the
// listed JNI method names; swig_module_init (jni.cpp) binds them with RegisterNatives, reading each
// method's signature from the Java class. Every native is static, so the second parameter is the
// jclass. Objects are heap structs handed to Java as jlong; nothing is freed (no delete_* natives
// are on the jobs' paths, so the proxies' finalizers leave the objects alone).
#pragma once
#include <jni.h>
#include <cmath>
#include <cstdint>
#include <map>
#include <set>
#include <string>
#include <type_traits>
#include <vector>

struct Reg { Reg(void* fn, const char* names); };
#define CAT2(a, b) a##b
#define CAT(a, b) CAT2(a, b)
#define FN(ret, names, ...)                                                   \
  static ret CAT(fn_, __LINE__)(JNIEnv* env, jclass, ##__VA_ARGS__);          \
  static Reg CAT(reg_, __LINE__)((void*)CAT(fn_, __LINE__), names);           \
  static ret CAT(fn_, __LINE__)(JNIEnv* env, jclass, ##__VA_ARGS__)
// getter on an object of type T, `o` names the object
#define GET(ret, names, T, expr) \
  FN(ret, names, jlong p, jobject) { T* o = (T*)p; (void)o, (void)env; return (ret)(expr); }
#define SET(names, T, jtype, stmt) \
  FN(void, names, jlong p, jobject, jtype v) { T* o = (T*)p; (void)env; stmt; }

std::string str(JNIEnv* env, jstring s);
jstring jstr(JNIEnv* env, const std::string& s);
inline jlong J(const void* p) { return (jlong)(intptr_t)p; }

// A point with its zone: Mercator, MercatorZone, MercatorTime, Position, Zone, Node, LatLng
// (x = longitude, y = latitude), EntityZone (id = entity id), CppMapPoint. One layout, so every
// interface pointer (IMercator, IZone, IPoint, ...) is the object's own pointer.
struct Geo {
  int pid = 0, bid = 0, fid = 0;
  double x = 0, y = 0, z = 0;
  float acc = 0;
  double ts = 0;
  int id = 0;
};
using Path = std::vector<Geo>;
double dist(const Geo& a, const Geo& b);
double pathLength(const Path& p);
bool inside(const Geo& p, const Path& poly);
double distToSegment(const Geo& p, const Geo& a, const Geo& b);
double distToPolygon(const Geo& p, const Path& poly);
Geo centroid(const Path& poly);
Geo toMercator(double lat, double lng);
double nowMs();

// Type-erased int-keyed map (PropertyInfoMap, BuildingInfoMap, FloorInfoMap, EntityMap,
// DistanceTimeMap, ObjectDataMap): values are pointers to the concrete structs.
using Map = std::map<int, void*>;
using IntSet = std::set<int>;
struct Bytes { std::string data; };  // ByteArray
struct AnalyticsContent { std::vector<int> entityIds; };  // AnalyticsBundleContent

// Map data records (mapdata.cpp reads them from the map-data format)
struct Entity;
struct Shape : Geo { Path pts; Entity* entity = nullptr; };  // CppMapPolygon/Polyline/Point
struct Entity : Geo {
  int mapType = 0, type = 0, sub = 0, geometry = 0, parent = 0;
  Geo location;
  Shape* shape = nullptr;
};
struct FloorInfo : Geo { int number = 0; std::string shortName; };
struct BuildingInfo : Geo {
  std::string name;
  int version = 0, defaultFloor = 0, mode = 0;
  Path outline;
  Map floors;
  std::vector<int> floorIds;
};
struct PropertyInfo : Geo {
  std::string name;
  int version = 0, mode = 0;
  bool multi = false;
  double minLat = 0, minLng = 0, maxLat = 0, maxLng = 0;
  Map buildings;
};
// CppPropertyData and CppBuildingData; also handed out as their PropertyEntities,
// PropertyPolygons, BuildingEntities, BuildingPoints and BuildingPolylines parts.
struct MapData : Geo {
  void* info = nullptr;
  Shape boundary;
  Map entities;
};

PropertyInfo* findProperty(int pid);
BuildingInfo* findBuilding(int bid);
Geo* findPropertyAndBuilding(const Geo& p);
IntSet propertiesAt(const Geo& p);
Entity* findEntity(int pid, int bid, int fid, int entityId);
Entity* heldEntity(int pid, int bid, int entityId);

// Directors: the Java proxy a C++ callback calls back into.
struct Dir { jobject self = nullptr; };
jmethodID upcall(const std::string& name);
extern jclass jniClass;
// Calls SwigDirector_<kind>_<method>(self, args...) unless a Java exception is pending.
template <class... A>
void up(JNIEnv* env, Dir* d, const char* kind, const char* method, A... a) {
  if (!d || !d->self || env->ExceptionCheck()) return;
  env->CallStaticVoidMethod(jniClass, upcall(std::string("SwigDirector_") + kind + "_" + method), d->self, a...);
}
template <class R, class... A>
R upR(JNIEnv* env, Dir* d, const char* kind, const char* method, R fallback, A... a) {
  if (!d || !d->self || env->ExceptionCheck()) return fallback;
  jmethodID m = upcall(std::string("SwigDirector_") + kind + "_" + method);
  if constexpr (sizeof(R) == 1) return env->CallStaticBooleanMethod(jniClass, m, d->self, a...);
  else if constexpr (std::is_same<R, jint>::value) return env->CallStaticIntMethod(jniClass, m, d->self, a...);
  else return (R)env->CallStaticObjectMethod(jniClass, m, d->self, a...);
}
Dir* databaseCallback();
JavaVM* javaVm();

// Vector proxies: element values are copied in and out, as the proxies own what they get.
template <class T> std::vector<T>* V(jlong p) { return (std::vector<T>*)p; }
template <class T> auto item(const T& v) {
  if constexpr (std::is_arithmetic<T>::value) return v;
  else return J(new T(v));
}
template <class T> T value(jlong p) { return *(T*)p; }
template <class T> struct Vec {
  static jint size(JNIEnv*, jclass, jlong p, jobject) { return (jint)V<T>(p)->size(); }
  static jboolean empty(JNIEnv*, jclass, jlong p, jobject) { return V<T>(p)->empty(); }
  static void clear(JNIEnv*, jclass, jlong p, jobject) { V<T>(p)->clear(); }
  static void reserve(JNIEnv*, jclass, jlong p, jobject, jlong n) { V<T>(p)->reserve(n); }
  static auto get(JNIEnv*, jclass, jlong p, jobject, jint i) { return item(V<T>(p)->at(i)); }
  static jlong make(JNIEnv*, jclass) { return J(new std::vector<T>); }
  static jlong copy(JNIEnv*, jclass, jlong p, jobject) { return J(new std::vector<T>(*V<T>(p))); }
};
// add/insert/fill by element type: objects come as (jlong, proxy), numbers as their value
template <class T> struct Obj {
  static void add(JNIEnv*, jclass, jlong p, jobject, jlong x, jobject) { V<T>(p)->push_back(value<T>(x)); }
  static void insert(JNIEnv*, jclass, jlong p, jobject, jint i, jlong x, jobject) { V<T>(p)->insert(V<T>(p)->begin() + i, value<T>(x)); }
  static jlong fill(JNIEnv*, jclass, jint n, jlong x, jobject) { return J(new std::vector<T>(n, value<T>(x))); }
};
template <class T, class JT> struct Num {
  static void add(JNIEnv*, jclass, jlong p, jobject, JT x) { V<T>(p)->push_back(x); }
  static void insert(JNIEnv*, jclass, jlong p, jobject, jint i, JT x) { V<T>(p)->insert(V<T>(p)->begin() + i, x); }
  static jlong fill(JNIEnv*, jclass, jint n, JT x) { return J(new std::vector<T>(n, x)); }
};
// registers the listed operations of a vector proxy
template <class T, class E = Obj<T>> void vec(const std::string& name, const std::string& ops) {
  auto has = [&](const char* op) { return (" " + ops + " ").find(std::string(" ") + op + " ") != std::string::npos; };
  auto add = [&](const char* op, void* fn, const std::string& n) { if (has(op)) Reg(fn, n.c_str()); };
  add("doSize", (void*)Vec<T>::size, name + "_doSize");
  add("isEmpty", (void*)Vec<T>::empty, name + "_isEmpty");
  add("clear", (void*)Vec<T>::clear, name + "_clear");
  add("reserve", (void*)Vec<T>::reserve, name + "_reserve");
  add("doGet", (void*)Vec<T>::get, name + "_doGet");
  add("doAdd", (void*)E::add, name + "_doAdd__SWIG_0");
  add("doAdd", (void*)E::insert, name + "_doAdd__SWIG_1");
  add("new", (void*)Vec<T>::make, "new_" + name + "__SWIG_0");
  add("new", (void*)Vec<T>::copy, "new_" + name + "__SWIG_1");
  add("new", (void*)E::fill, "new_" + name + "__SWIG_2");
}
