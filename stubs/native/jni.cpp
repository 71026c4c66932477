// Stand-in for the absent native CalvitiaCpp core: binding and directors.
// swig_module_init (run by CalvitiaCpp_WrapperJNI's static block) binds every native this library
// registers (FN in core.h) and caches the SwigDirector_* upcalls. Also here: the directors
// (new_Native*, *_director_connect, *_change_ownership) and the enum-constant getters.
#include "core.h"
#include <unordered_map>
#include <utility>

static std::unordered_map<std::string, void*>& natives() {
  static std::unordered_map<std::string, void*> m;
  return m;
}
Reg::Reg(void* fn, const char* names) {
  std::string all(names);
  for (size_t i = 0, j; i < all.size(); i = j + 1) {
    j = all.find(' ', i);
    if (j == std::string::npos) j = all.size();
    if (j > i) natives()[all.substr(i, j - i)] = fn;
  }
}

std::string str(JNIEnv* env, jstring s) {
  if (!s) return "";
  const char* c = env->GetStringUTFChars(s, nullptr);
  std::string r(c);
  env->ReleaseStringUTFChars(s, c);
  return r;
}
jstring jstr(JNIEnv* env, const std::string& s) { return env->NewStringUTF(s.c_str()); }

jclass jniClass;
static JavaVM* vm;
JavaVM* javaVm() { return vm; }
static std::unordered_map<std::string, jmethodID> upcalls;
jmethodID upcall(const std::string& name) { return upcalls.at(name); }

// JVM type descriptor of a java.lang.Class
static std::string descriptor(JNIEnv* env, jobject cls) {
  jclass C = env->FindClass("java/lang/Class");
  std::string name = str(env, (jstring)env->CallObjectMethod(cls, env->GetMethodID(C, "getName", "()Ljava/lang/String;")));
  if (env->CallBooleanMethod(cls, env->GetMethodID(C, "isPrimitive", "()Z"))) {
    static const std::map<std::string, std::string> prim = {
        {"int", "I"}, {"long", "J"}, {"boolean", "Z"}, {"byte", "B"}, {"char", "C"},
        {"short", "S"}, {"float", "F"}, {"double", "D"}, {"void", "V"}};
    return prim.at(name);
  }
  for (char& c : name) if (c == '.') c = '/';
  return name[0] == '[' ? name : "L" + name + ";";
}

extern "C" JNIEXPORT void JNICALL
Java_com_calvitia_corepositioning_cppObjects_swig_CalvitiaCpp_1WrapperJNI_swig_1module_1init(JNIEnv* env, jclass cls) {
  jniClass = (jclass)env->NewGlobalRef(cls);
  env->GetJavaVM(&vm);
  jclass C = env->FindClass("java/lang/Class"), M = env->FindClass("java/lang/reflect/Method");
  jobjectArray methods = (jobjectArray)env->CallObjectMethod(cls, env->GetMethodID(C, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;"));
  jmethodID getName = env->GetMethodID(M, "getName", "()Ljava/lang/String;");
  jmethodID getModifiers = env->GetMethodID(M, "getModifiers", "()I");
  jmethodID getParams = env->GetMethodID(M, "getParameterTypes", "()[Ljava/lang/Class;");
  jmethodID getReturn = env->GetMethodID(M, "getReturnType", "()Ljava/lang/Class;");
  std::vector<std::pair<std::string, std::string>> sigs;
  std::vector<void*> fns;
  for (jsize i = 0, n = env->GetArrayLength(methods); i < n; i++) {
    env->PushLocalFrame(16);
    jobject m = env->GetObjectArrayElement(methods, i);
    std::string name = str(env, (jstring)env->CallObjectMethod(m, getName));
    if (name.rfind("SwigDirector_", 0) == 0) upcalls[name] = env->FromReflectedMethod(m);
    auto fn = natives().find(name);
    if ((env->CallIntMethod(m, getModifiers) & 0x100) && fn != natives().end()) {  // a native this library has
      std::string sig = "(";
      jobjectArray params = (jobjectArray)env->CallObjectMethod(m, getParams);
      for (jsize k = 0; k < env->GetArrayLength(params); k++) sig += descriptor(env, env->GetObjectArrayElement(params, k));
      sigs.emplace_back(name, sig + ")" + descriptor(env, env->CallObjectMethod(m, getReturn)));
      fns.push_back(fn->second);
    }
    env->PopLocalFrame(nullptr);
  }
  std::vector<JNINativeMethod> table;
  for (size_t i = 0; i < fns.size(); i++)
    table.push_back({(char*)sigs[i].first.c_str(), (char*)sigs[i].second.c_str(), fns[i]});
  env->RegisterNatives(cls, table.data(), (jint)table.size());
}

// Directors: one C++ object per Java callback proxy, holding a global reference to it.
static const char* directors =
    "NativeAnalyticsCallback NativeAnalyticsSessionCallback NativeBearingCallback NativeBleAdHocCallback "
    "NativeCalvitiaInitializationCallback NativeCppInternalStateCallback NativeDatabaseCallback "
    "NativeInertialSensorCallback NativeLicenceRetrievalCallback NativeLicenceStatusCallback "
    "NativeMarketingEventCallback NativeMobileAnalyticsCallback NativeNearbyLocationChangeCallback "
    "NativeNetworkCallback NativePositioningCallback NativePropertyDataCallback NativeRouteRequestCallback "
    "NativeRouteStatusCallback NativeWirelessCallback";
static std::string each(const char* prefix, const char* suffix) {
  std::string all(directors), out;
  for (size_t i = 0, j; i < all.size(); i = j + 1) {
    j = all.find(' ', i);
    if (j == std::string::npos) j = all.size();
    out += prefix + all.substr(i, j - i) + suffix + " ";
  }
  return out;
}
static jlong newDirector(JNIEnv*, jclass) { return J(new Dir); }
static void connect(JNIEnv* env, jclass, jobject self, jlong d, jboolean, jboolean) {
  ((Dir*)d)->self = env->NewGlobalRef(self);
}
// The proxy stays strongly referenced whichever side owns it.
static void changeOwnership(JNIEnv*, jclass, jobject, jlong, jboolean) {}
static std::string newNames = each("new_", ""), connectNames = each("", "_director_connect"),
                   ownershipNames = each("", "_change_ownership");
static Reg r1((void*)newDirector, newNames.c_str()), r2((void*)connect, connectNames.c_str()),
    r3((void*)changeOwnership, ownershipNames.c_str());

// Enum constants: each one's index in its Java enum's declaration order; Common.Id.NOT_FOUND is -1.
static const char* enums[][2] = {
    {"Common_MapAnalyticsActionType_", "UNKNOWN_ACTION_TYPE Edit AddToItinerary Navigate Dismissed PlaceTag"},
    {"Common_MarketingInteractionType_", "UNKNOWN_INTERACTION NOT_DISPLAYED DISMISSED REQUEST_ROUTE VIEW_MAP VIEW_WEBSITE VIEW_FEED LIKE SHARE"},
    {"Common_CalibrationStatus_", "NotCalibrated PartiallyCalibrated Calibrated"},
    {"Common_PropertyType_", "Unknown SingleBuilding MultiBuilding"},
    {"Common_", "NO_CALIBRATION BY_REGION BY_PATH DATA_CAPTURE TEST_ROUTE"},
    {"Common_ErrorType_", "NO_ERROR"},
    {"Common_DayOfWeek_", "Sunday Monday Tuesday Wednesday Thursday Friday Saturday"},
    {"Common_IndoorOutdoorState_", "IS_UNKNOWN IS_INDOOR IS_OUTDOOR"},
    {"Common_MeasurementType_", "TYPE_GPS_CELLULAR"},
    {"Common_Gender_", "UNKNOWN_GENDER FEMALE MALE"},
    {"Common_RssType_", "RSS_UNKNOWN WIFI BLE"},
    {"Common_GeometryType_", "UNKNOWN_GEOMETRY_TYPE POLYGON POLYLINE POINT"},
    {"Common_MapDataType_", "UNKNOWN_DATA_TYPE PROPERTY BUILDING"},
    {"Common_SensorType_", "ACCELEROMETER GYROSCOPE MAGNETOMETER BAROMETER GRAVITY"},
    {"Common_Device_", "TYPE_UNKNOWN TYPE_ANDROID TYPE_IOS"},
    {"ContentType_", "UNKNOWN_CONTENT CONTENT_GEOFENCE CONTENT_TRIGGER CONTENT_EVENT"},
    {"CurrentStatus_", "UNKNOWN_STATUS STATUS_INACTIVE STATUS_ACTIVE STATUS_CALIBRATION STATUS_TESTING"},
    {"DeveloperOptionParams_", "DEFAULT_RSS_CALC GC WNN"},
    {"DeveloperOptionParams_", "DEFAULT_WIFI_SCANNING V8 V9"},
    {"DeveloperOptionParams_", "PF_ALG_SERVICE"},
    {"DeveloperOptionParams_", "DEFAULT_FLOOR_DETECT FLOOR_DETECT_FUSION"},
    {"DeveloperOptionParams_", "DEFUALT_BUILDING_DETECT BUILDING_DETECT_ANDROID BUILDING_DETECT_IOS"},
    {"EntranceExitType_", "UNKNOWN_ENTRANCE_TYPE PRIMARY_ENTRANCE SECONDARY_ENTRANCE EMERGENCY_EXIT RESTRICTED_ENTRANCE"},
    {"Event_", "UNKNOWN_EVENT_TYPE EVENT_POP_UP EVENT_PUSH_NOTIFICATION EVENT_TOAST EVENT_GO_TO_FEED EVENT_WEBSITE"},
    {"InstructionType_", "NO_INSTRUCTION ROUTE_START ROUTE_DESTINATION ROUTE_CONTINUE GO_UP ELEVATOR_UP ESCALATOR_UP STAIRS_UP GO_DOWN ELEVATOR_DOWN ESCALATOR_DOWN STAIRS_DOWN GO_STRAIGHT TURN_LEFT TURN_RIGHT TURN_AROUND EXIT_BUILDING ENTER_BUILDING"},
    {"PositioningMode_", "MODE_CALIBRATION MODE_INFO MODE_POSITIONING MODE_WAYFINDING"},
    {"RouteResponse_ErrorType_", "NO_ERROR"},
    {"SdkMode_", "SDK_NAVIGATION SDK_CALIBRATION SDK_KIOSK SDK_DATA_CAPTURE SDK_SANDBOX"},
    {"TransitionType_", "UNKNOWN_TRANSITION ENTRANCE_EXIT_TYPE STAIRS_TYPE ESCALATOR_TYPE ELEVATOR_TYPE SUBWAY_STATION_TYPE TRAIN_STATION_TYPE BUS_STOP_TYPE SHUTTLE_TYPE GATE_TYPE ACCESSIBLE_RAMP_TYPE CONVEYOR_BELT_TYPE STEPS_TYPE INACCESSIBLE_GENERAL_TYPE"},
};
template <int V> static jint constant(JNIEnv*, jclass) { return V; }
template <int... V> static std::vector<void*> constants(std::integer_sequence<int, V...>) { return {(void*)constant<V>...}; }
static struct EnumGetters {
  EnumGetters() {
    std::vector<void*> k = constants(std::make_integer_sequence<int, 20>());
    for (auto& e : enums) {
      std::string all(e[1]);
      int index = 0;
      for (size_t i = 0, j; i < all.size(); i = j + 1, index++) {
        j = all.find(' ', i);
        if (j == std::string::npos) j = all.size();
        natives()[e[0] + all.substr(i, j - i) + "_get"] = k[index];
      }
    }
  }
} enumGetters;
FN(jint, "Common_Id_NOT_FOUND_get") { return -1; }

// Index of a constant, for values named in the map-data format (e.g. "PositioningMode_", "MODE_INFO").
int enumIndex(const std::string& prefix, const std::string& name) {
  for (auto& e : enums) {
    if (prefix != e[0]) continue;
    std::string all = std::string(" ") + e[1] + " ";
    size_t at = all.find(" " + name + " ");
    if (at == std::string::npos) continue;
    int index = 0;
    for (size_t i = 0; i < at; i++) index += all[i + 1] == ' ';
    return index;
  }
  return 0;
}
