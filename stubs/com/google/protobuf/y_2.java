// Stand-in for protobuf's ExtensionRegistryLite (obfuscated y_2).
package com.google.protobuf;

public class y_2 {
}
