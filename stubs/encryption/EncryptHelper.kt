// Stand-in for the DT Exchange (Digital Turbine) SDK's storage encryptor; set once the storage key is ready.
package encryption

class EncryptHelper(val kind: Int)
