package events

/**
 * Dagger module instance passed to AppComponent: the app-wide event streams (project and post
 * events). Its provisions are inlined into SwitchingProvider, so the instance carries no state.
 */
class EventBusModule
