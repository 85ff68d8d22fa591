// Stand-in for the DT Exchange (Digital Turbine) SDK's storage decryptor; set once the storage key is ready.
package decryption

class DecryptHelper(val kind: Int)
