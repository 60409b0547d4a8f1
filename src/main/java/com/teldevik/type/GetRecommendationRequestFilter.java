/*
 * Holds the filter values for a recommendation request as an immutable GraphQL input object and
 * writes them as named fields through Apollo's InputFieldWriter. Callers fill a Builder, whose
 * build() checks that priceRange is set and passes every field to the package-private constructor;
 * marshaller() then writes the fields in declaration order. Nine of the twelve fields are wrapped
 * in Input, so an unset field is left out of the output while a field set to null is still passed
 * to the writer as null. portalId, priceRange and isSubunit are always written. equals and
 * hashCode cover all twelve fields, and the hash is cached after its first computation.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class GetRecommendationRequestFilter implements InputType {
  private final Input<List<String>> excludedOriginIds;

  /**
   * Plain int with no Input wrapper, so it is always written, and it is 0 if the builder never set
   * it.
   */
  private final int portalId;

  private final Input<Integer> propertyType;

  private final Input<EnumPriceType> priceType;

  private final Input<EnumRentType> rentType;

  private final Input<String> buildingName;

  private final Input<String> districtUuid;

  private final Input<String> cityUuid;

  /**
   * Required: build() rejects null, and the marshaller calls its marshaller() with no null check.
   */
  private final PriceRangeRecommendationRequest priceRange;

  /**
   * Always written, and false unless the builder set it.
   */
  private final boolean isSubunit;

  private final Input<Boolean> isGTS;

  private final Input<List<Integer>> propertyStatus;

  /**
   * Cached result of hashCode(); it only holds a real value once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode is stored, so a thread that reads true through this volatile field
   * also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so code outside this package goes through builder(); the Input arguments must
   * be non-null, because hashCode, equals and the marshaller dereference them without checks.
   */
  GetRecommendationRequestFilter(Input<List<String>> excludedOriginIds, int portalId,
      Input<Integer> propertyType, Input<EnumPriceType> priceType, Input<EnumRentType> rentType,
      Input<String> buildingName, Input<String> districtUuid, Input<String> cityUuid,
      PriceRangeRecommendationRequest priceRange, boolean isSubunit, Input<Boolean> isGTS,
      Input<List<Integer>> propertyStatus) {
    this.excludedOriginIds = excludedOriginIds;
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.priceType = priceType;
    this.rentType = rentType;
    this.buildingName = buildingName;
    this.districtUuid = districtUuid;
    this.cityUuid = cityUuid;
    this.priceRange = priceRange;
    this.isSubunit = isSubunit;
    this.isGTS = isGTS;
    this.propertyStatus = propertyStatus;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null; only the stored Input keeps that difference, and the other Input-backed getters
   * behave the same way.
   */
  public List<String> excludedOriginIds() {
    return excludedOriginIds.value;
  }

  public int portalId() {
    return this.portalId;
  }

  public Integer propertyType() {
    return propertyType.value;
  }

  public EnumPriceType priceType() {
    return priceType.value;
  }

  public EnumRentType rentType() {
    return rentType.value;
  }

  public String buildingName() {
    return buildingName.value;
  }

  public String districtUuid() {
    return districtUuid.value;
  }

  public String cityUuid() {
    return cityUuid.value;
  }

  public PriceRangeRecommendationRequest priceRange() {
    return this.priceRange;
  }

  public boolean isSubunit() {
    return this.isSubunit;
  }

  public Boolean isGTS() {
    return isGTS.value;
  }

  public List<Integer> propertyStatus() {
    return propertyStatus.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller on each call; it reads this object's final fields when marshal runs
   * and writes an optional field only when its Input is defined.
   */
  @Override public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (excludedOriginIds.defined) {
          // A defined Input holding a null list is sent as an explicit null rather than skipped;
          // otherwise each id is written as a string item in list order.
          writer.writeList("excludedOriginIds", excludedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : excludedOriginIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        writer.writeInt("portalId", portalId);
        if (propertyType.defined) {
          // The value is a boxed Integer here and is null when the field was set to null.
          writer.writeInt("propertyType", propertyType.value);
        }
        if (priceType.defined) {
          // Enums are sent as their rawValue() string, and a null enum is written as null;
          // rentType below follows the same rule.
          writer.writeString("priceType", priceType.value != null ? priceType.value.rawValue() : null);
        }
        if (rentType.defined) {
          writer.writeString("rentType", rentType.value != null ? rentType.value.rawValue() : null);
        }
        if (buildingName.defined) {
          writer.writeString("buildingName", buildingName.value);
        }
        if (districtUuid.defined) {
          writer.writeString("districtUuid", districtUuid.value);
        }
        if (cityUuid.defined) {
          writer.writeString("cityUuid", cityUuid.value);
        }
        // Written as a nested object through PriceRangeRecommendationRequest's own marshaller.
        writer.writeObject("priceRange", priceRange.marshaller());
        writer.writeBoolean("isSubunit", isSubunit);
        if (isGTS.defined) {
          writer.writeBoolean("isGTS", isGTS.value);
        }
        if (propertyStatus.defined) {
          writer.writeList("propertyStatus", propertyStatus.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : propertyStatus.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Computed on the first call and cached: each step multiplies by 1000003 and then XORs in one
   * field's hash, in field order, with int overflow simply wrapping. For example, the first step
   * gives 1 * 1000003 = 1000003, which is then XORed with the hash of excludedOriginIds.
   */
  @Override public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= excludedOriginIds.hashCode();
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= propertyType.hashCode();
      h *= 1000003;
      h ^= priceType.hashCode();
      h *= 1000003;
      h ^= rentType.hashCode();
      h *= 1000003;
      h ^= buildingName.hashCode();
      h *= 1000003;
      h ^= districtUuid.hashCode();
      h *= 1000003;
      h ^= cityUuid.hashCode();
      h *= 1000003;
      h ^= priceRange.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isSubunit).hashCode();
      h *= 1000003;
      h ^= isGTS.hashCode();
      h *= 1000003;
      h ^= propertyStatus.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument or an object of another type fails this check and falls through to false.
    if (o instanceof GetRecommendationRequestFilter) {
      GetRecommendationRequestFilter that = (GetRecommendationRequestFilter) o;
      // Input fields are compared with Input.equals and the two primitives with ==, in the same
      // field order used by hashCode.
      return this.excludedOriginIds.equals(that.excludedOriginIds)
               && this.portalId == that.portalId
               && this.propertyType.equals(that.propertyType)
               && this.priceType.equals(that.priceType)
               && this.rentType.equals(that.rentType)
               && this.buildingName.equals(that.buildingName)
               && this.districtUuid.equals(that.districtUuid)
               && this.cityUuid.equals(that.cityUuid)
               && this.priceRange.equals(that.priceRange)
               && this.isSubunit == that.isSubunit
               && this.isGTS.equals(that.isGTS)
               && this.propertyStatus.equals(that.propertyStatus);
    }
    return false;
  }

  /**
   * Collects field values before build(); every optional field starts as Input.absent(), so a
   * field never set is left out of the marshalled output.
   */
  public static final class Builder {
    private Input<List<String>> excludedOriginIds = Input.absent();

    /**
     * Defaults to 0, as isSubunit defaults to false, when never set; build() cannot tell an unset
     * primitive from a deliberate 0 or false.
     */
    private int portalId;

    private Input<Integer> propertyType = Input.absent();

    private Input<EnumPriceType> priceType = Input.absent();

    private Input<EnumRentType> rentType = Input.absent();

    private Input<String> buildingName = Input.absent();

    private Input<String> districtUuid = Input.absent();

    private Input<String> cityUuid = Input.absent();

    /**
     * Stays null until set, in which case build() throws NullPointerException through
     * Utils.checkNotNull.
     */
    private PriceRangeRecommendationRequest priceRange;

    private boolean isSubunit;

    private Input<Boolean> isGTS = Input.absent();

    private Input<List<Integer>> propertyStatus = Input.absent();

    Builder() {
    }

    /**
     * Wraps with Input.fromNullable, so passing null marks the field as set and it is marshalled
     * as an explicit null, unlike never calling this setter; the other plain-value setters for
     * optional fields work the same way.
     */
    public Builder excludedOriginIds(List<String> excludedOriginIds) {
      this.excludedOriginIds = Input.fromNullable(excludedOriginIds);
      return this;
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder propertyType(Integer propertyType) {
      this.propertyType = Input.fromNullable(propertyType);
      return this;
    }

    public Builder priceType(EnumPriceType priceType) {
      this.priceType = Input.fromNullable(priceType);
      return this;
    }

    public Builder rentType(EnumRentType rentType) {
      this.rentType = Input.fromNullable(rentType);
      return this;
    }

    public Builder buildingName(String buildingName) {
      this.buildingName = Input.fromNullable(buildingName);
      return this;
    }

    public Builder districtUuid(String districtUuid) {
      this.districtUuid = Input.fromNullable(districtUuid);
      return this;
    }

    public Builder cityUuid(String cityUuid) {
      this.cityUuid = Input.fromNullable(cityUuid);
      return this;
    }

    public Builder priceRange(PriceRangeRecommendationRequest priceRange) {
      this.priceRange = priceRange;
      return this;
    }

    public Builder isSubunit(boolean isSubunit) {
      this.isSubunit = isSubunit;
      return this;
    }

    public Builder isGTS(Boolean isGTS) {
      this.isGTS = Input.fromNullable(isGTS);
      return this;
    }

    public Builder propertyStatus(List<Integer> propertyStatus) {
      this.propertyStatus = Input.fromNullable(propertyStatus);
      return this;
    }

    /**
     * Stores the Input as given, so a caller can pass Input.absent() to unset a field again; a
     * null Input is rejected at once with NullPointerException, and the other ...Input setters
     * follow the same rule.
     */
    public Builder excludedOriginIdsInput(Input<List<String>> excludedOriginIds) {
      this.excludedOriginIds = Utils.<Input<List<String>>>checkNotNull(excludedOriginIds, "excludedOriginIds == null");
      return this;
    }

    public Builder propertyTypeInput(Input<Integer> propertyType) {
      this.propertyType = Utils.<Input<Integer>>checkNotNull(propertyType, "propertyType == null");
      return this;
    }

    public Builder priceTypeInput(Input<EnumPriceType> priceType) {
      this.priceType = Utils.<Input<EnumPriceType>>checkNotNull(priceType, "priceType == null");
      return this;
    }

    public Builder rentTypeInput(Input<EnumRentType> rentType) {
      this.rentType = Utils.<Input<EnumRentType>>checkNotNull(rentType, "rentType == null");
      return this;
    }

    public Builder buildingNameInput(Input<String> buildingName) {
      this.buildingName = Utils.<Input<String>>checkNotNull(buildingName, "buildingName == null");
      return this;
    }

    public Builder districtUuidInput(Input<String> districtUuid) {
      this.districtUuid = Utils.<Input<String>>checkNotNull(districtUuid, "districtUuid == null");
      return this;
    }

    public Builder cityUuidInput(Input<String> cityUuid) {
      this.cityUuid = Utils.<Input<String>>checkNotNull(cityUuid, "cityUuid == null");
      return this;
    }

    public Builder isGTSInput(Input<Boolean> isGTS) {
      this.isGTS = Utils.<Input<Boolean>>checkNotNull(isGTS, "isGTS == null");
      return this;
    }

    public Builder propertyStatusInput(Input<List<Integer>> propertyStatus) {
      this.propertyStatus = Utils.<Input<List<Integer>>>checkNotNull(propertyStatus, "propertyStatus == null");
      return this;
    }

    public GetRecommendationRequestFilter build() {
      // Only priceRange needs a check here, because the Input fields start absent and the Input
      // setters reject null.
      Utils.checkNotNull(priceRange, "priceRange == null");
      return new GetRecommendationRequestFilter(excludedOriginIds, portalId, propertyType, priceType, rentType, buildingName, districtUuid, cityUuid, priceRange, isSubunit, isGTS, propertyStatus);
    }
  }
}
