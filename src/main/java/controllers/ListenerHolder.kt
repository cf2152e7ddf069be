package controllers

import trackers.BroadcastReceiverTracker

/** A constraint controller: the tracker it listens to. */
class ListenerHolder(@JvmField val tracker: BroadcastReceiverTracker)
