package datastore

/** The module that owns the app's settings store; see DataStoreProvider. */
class DataModule
