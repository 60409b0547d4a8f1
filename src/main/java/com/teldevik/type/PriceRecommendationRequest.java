/*
 * Immutable GraphQL input object for a price recommendation query, holding a location id, a
 * location type and a list of PriceRangeRequest entries, all three required. The Builder collects
 * them, and build() rejects any that is null. marshaller() writes the two strings, then a nested
 * list in which each entry serializes itself through its own marshaller().
 */
package com.teldevik.type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Parameter for price recommendations
 */
public final class PriceRecommendationRequest implements InputType {
  @NotNull
  private final String locationUuid;

  @NotNull
  private final EnumLocationType locationType;

  /**
   * Kept as the same list reference handed to the Builder, so callers must leave it unchanged once
   * built: marshal() reads it live, while hashCode() caches its first result.
   */
  @NotNull
  private final List<PriceRangeRequest> priceRange;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  PriceRecommendationRequest(@NotNull String locationUuid, @NotNull EnumLocationType locationType, @NotNull List<PriceRangeRequest> priceRange) {
    this.locationUuid = locationUuid;
    this.locationType = locationType;
    this.priceRange = priceRange;
  }

  @NotNull
  public String locationUuid() {
    return this.locationUuid;
  }

  @NotNull
  public EnumLocationType locationType() {
    return this.locationType;
  }

  @NotNull
  public List<PriceRangeRequest> priceRange() {
    return this.priceRange;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("locationUuid", PriceRecommendationRequest.this.locationUuid);
        // The enum is sent as its rawValue() string, not as its Java constant name.
        writer.writeString("locationType", PriceRecommendationRequest.this.locationType.rawValue());
        writer.writeList("priceRange", new InputFieldWriter.ListWriter() {
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Entries are written in list order; a null entry becomes a null list item instead
                // of throwing, and an empty list writes no items.
                for (PriceRangeRequest $item : PriceRecommendationRequest.this.priceRange)
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            });
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.locationUuid.hashCode();
      h *= 1000003;
      h ^= this.locationType.hashCode();
      h *= 1000003;
      // List.hashCode() depends on element order and on each PriceRangeRequest's own hash. Two
      // lists holding the same ranges in a different order therefore hash differently and are not
      // equal.
      h ^= this.priceRange.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof PriceRecommendationRequest) {
      PriceRecommendationRequest that = (PriceRecommendationRequest)o;
      return (this.locationUuid.equals(that.locationUuid) && this.locationType.equals(that.locationType) && this.priceRange.equals(that.priceRange));
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String locationUuid;

    @NotNull
    private EnumLocationType locationType;

    @NotNull
    private List<PriceRangeRequest> priceRange;

    Builder() {
    }

    public Builder locationUuid(@NotNull String locationUuid) {
      this.locationUuid = locationUuid;
      return this;
    }

    public Builder locationType(@NotNull EnumLocationType locationType) {
      this.locationType = locationType;
      return this;
    }

    public Builder priceRange(@NotNull List<PriceRangeRequest> priceRange) {
      this.priceRange = priceRange;
      return this;
    }

    /**
     * All three checks run before construction, so a built object never holds a null field; the
     * first missing value throws with its own message.
     */
    public PriceRecommendationRequest build() {
      Utils.<String>checkNotNull(this.locationUuid, "locationUuid == null");
      Utils.<EnumLocationType>checkNotNull(this.locationType, "locationType == null");
      Utils.<List<PriceRangeRequest>>checkNotNull(this.priceRange, "priceRange == null");
      return new PriceRecommendationRequest(this.locationUuid, this.locationType, this.priceRange);
    }
  }
}
