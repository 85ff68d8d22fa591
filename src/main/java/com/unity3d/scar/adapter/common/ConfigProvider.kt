package com.unity3d.scar.adapter.common

/** Marks a source of configs looked up by key (see RemoteConfigSource.getConfig). */
interface ConfigProvider<T>
