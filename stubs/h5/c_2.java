package h5;

/** Stand-in for the obfuscated name of protobuf's Internal.EnumLite: the constant's number. */
public interface c_2 {
    int e();
}
