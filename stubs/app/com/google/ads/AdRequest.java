// Stand-in for the ad service's ad request; it asks nothing of anyone.
package com.google.ads;

public class AdRequest {
}
