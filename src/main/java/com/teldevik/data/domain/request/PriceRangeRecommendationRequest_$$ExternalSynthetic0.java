/*
 * Declares an empty public class with no fields or methods.
 */
package com.teldevik.data.domain.request;

public class PriceRangeRecommendationRequest_$$ExternalSynthetic0 {
}
