package models

/** Model objects that ConstantInvoker creates. */
class PrimaryModel

class SecondaryModel
