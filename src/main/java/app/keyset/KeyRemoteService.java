/*
 * Defines the Android binder interface for a remote key service. It covers keyset creation, info
 * and deletion; enabling, disabling, generating, importing, rotating, listing and destroying keys;
 * and encrypt, decrypt, MAC, sign and verify operations. Each of the fifteen methods takes its own
 * request type plus a KeyServiceCallback and returns void, so every result or error reaches the
 * caller only through that callback.
 */
package app.keyset;

import android.os.IInterface;

public interface KeyRemoteService extends IInterface {
    void computeMac(ComputeMacRequest request, KeyServiceCallback callback);

    void createKeyset(CreateKeysetRequest request, KeyServiceCallback callback);

    void decryptData(DecryptDataRequest request, KeyServiceCallback callback);

    void deleteKeyset(DeleteKeysetRequest request, KeyServiceCallback callback);

    void disableKey(DisableKeyRequest request, KeyServiceCallback callback);

    void enableKey(EnableKeyRequest request, KeyServiceCallback callback);

    void encryptData(EncryptDataRequest request, KeyServiceCallback callback);

    void generateKey(GenerateKeyRequest request, KeyServiceCallback callback);

    void getKeysetInfo(KeysetInfoRequest request, KeyServiceCallback callback);

    void importKey(ImportKeyRequest request, KeyServiceCallback callback);

    void listKeys(ListKeysRequest request, KeyServiceCallback callback);

    void rotateKey(RotateKeyRequest request, KeyServiceCallback callback);

    void signData(SignDataRequest request, KeyServiceCallback callback);

    void verifyData(VerifyDataRequest request, KeyServiceCallback callback);

    void destroyKey(DestroyKeyRequest request, KeyServiceCallback callback);
}
