/*
 * Stand-in for the native library phoneloc-jni, which can't be had here. It answers
 * mitara.app.contacts.phone.PhoneLocation.getPhoneLocationJni by handing the number on to Debian's
 * libphonenumber offline geocoder (libgeocoding): "province,city" for a number of China (a
 * municipality is both), or null when the geocoder knows no place for it. The build compiles it
 * into target/native/libphoneloc-jni.so.
 */
#include <jni.h>

#include <string>

#include <phonenumbers/geocoding/phonenumber_offline_geocoder.h>
#include <phonenumbers/phonenumberutil.h>
#include <unicode/locid.h>

using i18n::phonenumbers::PhoneNumber;
using i18n::phonenumbers::PhoneNumberOfflineGeocoder;
using i18n::phonenumbers::PhoneNumberUtil;

extern "C" JNIEXPORT jstring JNICALL
Java_mitara_app_contacts_phone_PhoneLocation_getPhoneLocationJni(JNIEnv* env, jclass, jstring number) {
    if (number == nullptr) {
        return nullptr;
    }
    const char* chars = env->GetStringUTFChars(number, nullptr);
    std::string text(chars);
    env->ReleaseStringUTFChars(number, chars);

    PhoneNumber parsed;
    if (PhoneNumberUtil::GetInstance()->Parse(text, "CN", &parsed) != PhoneNumberUtil::NO_PARSING_ERROR) {
        return nullptr;
    }
    static PhoneNumberOfflineGeocoder geocoder;
    // The English description is "City, Province", or the city alone for a municipality.
    std::string place = geocoder.GetDescriptionForNumber(parsed, icu::Locale("en"));
    if (place.empty()) {
        return nullptr;
    }
    std::string::size_type comma = place.find(", ");
    std::string result = comma == std::string::npos
            ? place + "," + place
            : place.substr(comma + 2) + "," + place.substr(0, comma);
    return env->NewStringUTF(result.c_str());
}
