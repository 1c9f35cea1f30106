// Stand-in for the GDT ad SDK's marker interface for its host screens (the SDK is not rebuilt).
package com.qq.e.base;

public interface IBase {
}
