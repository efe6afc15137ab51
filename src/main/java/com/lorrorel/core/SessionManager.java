/*
 * Gives the rest of the app one place to read and change the signed-in user's data. Most methods
 * delegate to PreferenceHelper, while the foreground flag goes to AppInfo and the location comes
 * from LocationService. getFullPhone joins the registered country code and the contact. That full
 * phone is the key under which passwords are saved and read. syncEncryptionKeys makes and stores a
 * fresh RSA key pair only when the stored pair is missing or its validity time has passed.
 */
package com.lorrorel.core;

import android.location.Location;
import android.util.Base64;

import com.lorrorel.core.location.LocationService;
import com.lorrorel.core.models.AppConfigs;
import com.lorrorel.core.models.AppInfo;
import com.lorrorel.core.models.DataOnlyConfig;
import com.lorrorel.core.models.DeviceInfo;
import com.lorrorel.core.models.ServiceConfig;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

/**
 * The signed-in user's session as the app's parts read it: identity, phone, configs, location and the
 * base request every authenticated call starts from. The values live in {@link PreferenceHelper}.
 */
@Singleton
public class SessionManager {
  private final PreferenceHelper preferenceHelper;
  private final AppInfo appInfo;
  private final DeviceInfo deviceInfo;
  private final LocationService locationService;

  @Inject
  public SessionManager(PreferenceHelper preferenceHelper, AppInfo appInfo, DeviceInfo deviceInfo,
      LocationService locationService) {
    this.preferenceHelper = preferenceHelper;
    this.appInfo = appInfo;
    this.deviceInfo = deviceInfo;
    this.locationService = locationService;
  }

  /** The base of every authenticated request: the user's id and session token; callers add their own keys. */
  public HashMap<String, Object> getSessionRequest() {
    HashMap<String, Object> request = new HashMap<>();
    // The request holds exactly these two keys, and each call builds a new map, so callers can add
    // keys without touching one another's requests.
    request.put("user_id", preferenceHelper.getUserId());
    request.put("token", preferenceHelper.getSessionToken());
    return request;
  }

  public boolean isUserLoggedIn() {
    // Both the session token and the user id must be non-empty; either one empty counts as signed
    // out.
    return !preferenceHelper.getSessionToken().isEmpty() && !preferenceHelper.getUserId().isEmpty();
  }

  public String getCurrentLoggedInId() {
    return preferenceHelper.getUserId();
  }

  public String getCurrentUniqueId() {
    return preferenceHelper.getUserUniqueId();
  }

  public String getCurrentSessionToken() {
    return preferenceHelper.getSessionToken();
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public boolean getAppForeground() {
    return appInfo.isAppForeground();
  }

  public void setAppForeground(boolean appForeground) {
    appInfo.setAppForeground(appForeground);
  }

  public String getFullName() {
    return preferenceHelper.getFullName();
  }

  /**
   * getPhone, getPhoneNumber, getUserPhoneNumber and getRegisteredPhoneNumber all return the same
   * stored contact, without a country code.
   */
  public String getPhone() {
    return preferenceHelper.getContact();
  }

  public String getPhoneNumber() {
    return preferenceHelper.getContact();
  }

  public String getUserPhoneNumber() {
    return preferenceHelper.getContact();
  }

  public String getRegisteredPhoneNumber() {
    return preferenceHelper.getContact();
  }

  /** The user's own country phone code followed by the contact, e.g. "229" and "12345678" give "22912345678"; a missing part is empty. */
  public String getFullPhone() {
    // Uses the registered code, not getCountryPhoneCode, so the result stays tied to the account
    // and not to the country picked elsewhere.
    String code = preferenceHelper.getRegisteredCountryPhoneCode();
    String contact = preferenceHelper.getContact();
    return (code == null ? "" : code) + (contact == null ? "" : contact);
  }

  public String getCountryPhoneCode() {
    return preferenceHelper.getCountryPhoneCode();
  }

  public String getRegisteredCountryPhoneCode() {
    return preferenceHelper.getRegisteredCountryPhoneCode();
  }

  public String getCountryFlag() {
    return preferenceHelper.getCountryFlag();
  }

  public String getCountryName() {
    return preferenceHelper.getCountryName();
  }

  public String getAppLanguageCode() {
    return preferenceHelper.getLanguageCodeOrDefault();
  }

  /** The campaign id while its stored expiry time is still ahead, else null. */
  public String getUtmId() {
    // The comparison is strict, so the campaign counts as expired from the very millisecond its
    // stored time is reached.
    if (preferenceHelper.getCampaignDataTime() > System.currentTimeMillis()) {
      return preferenceHelper.getCampaignData();
    }
    return null;
  }

  public long getFirebaseSessionId() {
    return preferenceHelper.getFirebaseSessionId();
  }

  public ServiceConfig getServiceConfig() {
    return preferenceHelper.getServiceConfig();
  }

  public DataOnlyConfig getDataOnlyServiceConfig() {
    return preferenceHelper.getDataOnlyServiceConfig();
  }

  public AppConfigs getAppConfigs() {
    return preferenceHelper.getAppConfigs();
  }

  public void updateAppConfigs(AppConfigs appConfigs) {
    preferenceHelper.saveAppConfigs(appConfigs);
  }

  public boolean isGMoney() {
    return preferenceHelper.isGMoney();
  }

  public Location getCurrentLocation() {
    return locationService.getLocation();
  }

  public String getPaymentPinCode() {
    // The payment PIN getter returns the stored authentication data.
    return preferenceHelper.getAuthenticationData();
  }

  public void updatePaymentPin(String pinCode) {
    preferenceHelper.updatePaymentPin(pinCode);
  }

  public Pair<byte[], byte[]> getSavedEncryptedPinAndIv() {
    return preferenceHelper.getSavedEncryptedPinAndIv();
  }

  public void savePaymentPin(byte[] encryptedPin, byte[] iv) {
    preferenceHelper.savePaymentPin(encryptedPin, iv);
  }

  public void removeSavedEncryptedPinAndIv() {
    preferenceHelper.removeSavedEncryptedPinAndIv();
  }

  /** The password saved for the signed-in user's full phone. */
  public Pair<byte[], byte[]> getSavedEncryptedPasswordAndIv() {
    // Saving and reading both key on getFullPhone, so after the code or the contact changes, a
    // password saved under the old full phone is not found.
    return preferenceHelper.getSavedEncryptedPasswordAndIv(getFullPhone());
  }

  public Pair<byte[], byte[]> getSavedEncryptedPasswordAndIv(String fullPhone) {
    return preferenceHelper.getSavedEncryptedPasswordAndIv(fullPhone);
  }

  public void savePassword(byte[] encryptedPassword, byte[] iv) {
    // Saved under the current full phone; removal takes an explicit phone, and
    // removeAllSavedEncryptedPasswordAndIv drops every saved entry.
    preferenceHelper.savePassword(getFullPhone(), encryptedPassword, iv);
  }

  public void removeSavedEncryptedPasswordAndIv(String fullPhone) {
    preferenceHelper.removeSavedEncryptedPasswordAndIv(fullPhone);
  }

  public void removeAllSavedEncryptedPasswordAndIv() {
    preferenceHelper.removeAllSavedEncryptedPasswordAndIv();
  }

  public String getPrivateKey() {
    return preferenceHelper.getPrivateKey();
  }

  public String getAppPublicKey() {
    return preferenceHelper.getPublicKey();
  }

  /**
   * Makes a new RSA key pair when there is none or the private key's validity time (now plus the
   * configs' ttl_private_key days) has passed; saving it marks the public key as not yet synced.
   */
  public void syncEncryptionKeys() {
    long now = System.currentTimeMillis();
    // The key pair is kept only when the private key, the public key and an unexpired validity
    // time are all present; a missing key or a reached time regenerates both keys.
    if (preferenceHelper.getPrivateKey() != null && preferenceHelper.getPublicKey() != null
        && preferenceHelper.getPrivateKeyValidityTime() > now) {
      return;
    }
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      // A 2048-bit RSA pair.
      generator.initialize(2048);
      KeyPair pair = generator.generateKeyPair();
      // The keys are stored as Base64 without line breaks: the public key in its X.509 encoding
      // and the private key in PKCS#8. A ttl of 30 days sets the validity to now plus
      // 2,592,000,000 ms.
      preferenceHelper.saveEncryptionKeys(
          Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP),
          Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP),
          now + TimeUnit.DAYS.toMillis(getAppConfigs().getTtlPrivateKey()));
    } catch (NoSuchAlgorithmException e) {
      // RSA is a required algorithm on Java platforms, so this checked exception is rethrown as an
      // unchecked one.
      throw new IllegalStateException(e);
    }
  }

  /** Forgets the signed-in user's data on this device. */
  public void clearUserData() {
    // logout and clearUserData both end in preferenceHelper.logout, so they clear the same data.
    preferenceHelper.logout();
  }

  public void logout() {
    clearUserData();
  }
}
