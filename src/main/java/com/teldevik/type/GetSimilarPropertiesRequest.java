/*
 * Carries the filters for a similar-properties query and writes them out as GraphQL input fields.
 * Only excludedOriginIds is optional and wrapped in an Input; the other seven fields are plain
 * values. build() requires the five object references to be non-null, while the two ints fall back
 * to 0 when unset. Because build() checks those references, marshal, hashCode and equals use them
 * without null tests. The hash is computed once and cached in the two volatile fields.
 */
package com.teldevik.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class GetSimilarPropertiesRequest implements InputType {
  private final Input<List<String>> excludedOriginIds;

  private final int portalId;

  private final int propertyType;

  private final EnumPriceType priceType;

  private final String districtUuid;

  private final String cityUuid;

  private final PriceRangeRequest priceRange;

  private final PaginationRequest paginationRequest;

  /**
   * The cached hash is stored before the volatile flag is set, so a reader that sees the flag as
   * true also sees this value; a second thread that races to compute it stores the same number.
   */
  private volatile transient int $hashCode;

  private volatile transient boolean $hashCodeMemoized;

  /**
   * The constructor does no checks of its own; the non-null guarantees for the required fields
   * come from Builder.build().
   */
  GetSimilarPropertiesRequest(Input<List<String>> excludedOriginIds, int portalId, int propertyType,
      EnumPriceType priceType, String districtUuid, String cityUuid, PriceRangeRequest priceRange,
      PaginationRequest paginationRequest) {
    this.excludedOriginIds = excludedOriginIds;
    this.portalId = portalId;
    this.propertyType = propertyType;
    this.priceType = priceType;
    this.districtUuid = districtUuid;
    this.cityUuid = cityUuid;
    this.priceRange = priceRange;
    this.paginationRequest = paginationRequest;
  }

  public List<String> excludedOriginIds() {
    return this.excludedOriginIds.value;
  }

  public int portalId() {
    return this.portalId;
  }

  public int propertyType() {
    return this.propertyType;
  }

  public EnumPriceType priceType() {
    return this.priceType;
  }

  public String districtUuid() {
    return this.districtUuid;
  }

  public String cityUuid() {
    return this.cityUuid;
  }

  public PriceRangeRequest priceRange() {
    return this.priceRange;
  }

  public PaginationRequest paginationRequest() {
    return this.paginationRequest;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent list is omitted; a defined null list writes an explicit null, and otherwise
        // each id is written as one string item.
        if (excludedOriginIds.defined) {
          writer.writeList("excludedOriginIds", excludedOriginIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // This runs only when the writer asks for the items, and it reads
              // excludedOriginIds.value at that time.
              for (String $item : excludedOriginIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        // Written unconditionally, so an int never set on the builder goes out as 0.
        writer.writeInt("portalId", portalId);
        writer.writeInt("propertyType", propertyType);
        // The enum is sent as its raw string; priceType cannot be null here because build() checks
        // it.
        writer.writeString("priceType", priceType.rawValue());
        writer.writeString("districtUuid", districtUuid);
        writer.writeString("cityUuid", cityUuid);
        writer.writeObject("priceRange", priceRange.marshaller());
        writer.writeObject("paginationRequest", paginationRequest.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // The hash uses multiply-then-XOR over all eight fields in order, with the ints XORed in
      // directly: after the portalId step, h = (previous h * 1000003) ^ portalId, and overflow
      // simply wraps.
      h *= 1000003;
      h ^= excludedOriginIds.hashCode();
      h *= 1000003;
      h ^= portalId;
      h *= 1000003;
      h ^= propertyType;
      h *= 1000003;
      h ^= priceType.hashCode();
      h *= 1000003;
      h ^= districtUuid.hashCode();
      h *= 1000003;
      h ^= cityUuid.hashCode();
      h *= 1000003;
      h ^= priceRange.hashCode();
      h *= 1000003;
      h ^= paginationRequest.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetSimilarPropertiesRequest) {
      GetSimilarPropertiesRequest that = (GetSimilarPropertiesRequest) o;
      // The ints compare with == and the rest with equals; because of the Input wrapper, an absent
      // excludedOriginIds and a defined null one are unequal.
      return this.excludedOriginIds.equals(that.excludedOriginIds)
       && this.portalId == that.portalId
       && this.propertyType == that.propertyType
       && this.priceType.equals(that.priceType)
       && this.districtUuid.equals(that.districtUuid)
       && this.cityUuid.equals(that.cityUuid)
       && this.priceRange.equals(that.priceRange)
       && this.paginationRequest.equals(that.paginationRequest);
    }
    return false;
  }

  public static final class Builder {
    private Input<List<String>> excludedOriginIds = Input.absent();

    /**
     * build() does not check this field, so it stays 0 unless portalId(...) is called.
     */
    private int portalId;

    private int propertyType;

    private EnumPriceType priceType;

    private String districtUuid;

    private String cityUuid;

    private PriceRangeRequest priceRange;

    private PaginationRequest paginationRequest;

    Builder() {
    }

    public Builder excludedOriginIds(List<String> excludedOriginIds) {
      // Input.fromNullable marks the list defined even when it is null, so null here sends an
      // explicit null rather than leaving the field out.
      this.excludedOriginIds = Input.fromNullable(excludedOriginIds);
      return this;
    }

    public Builder portalId(int portalId) {
      this.portalId = portalId;
      return this;
    }

    public Builder propertyType(int propertyType) {
      this.propertyType = propertyType;
      return this;
    }

    public Builder priceType(EnumPriceType priceType) {
      this.priceType = priceType;
      return this;
    }

    public Builder districtUuid(String districtUuid) {
      this.districtUuid = districtUuid;
      return this;
    }

    public Builder cityUuid(String cityUuid) {
      this.cityUuid = cityUuid;
      return this;
    }

    public Builder priceRange(PriceRangeRequest priceRange) {
      this.priceRange = priceRange;
      return this;
    }

    public Builder paginationRequest(PaginationRequest paginationRequest) {
      this.paginationRequest = paginationRequest;
      return this;
    }

    public Builder excludedOriginIdsInput(Input<List<String>> excludedOriginIds) {
      this.excludedOriginIds = Utils.checkNotNull(excludedOriginIds, "excludedOriginIds == null");
      return this;
    }

    public GetSimilarPropertiesRequest build() {
      // Each check throws on a missing required reference before construction, so no built object
      // holds null in these five fields.
      Utils.checkNotNull(priceType, "priceType == null");
      Utils.checkNotNull(districtUuid, "districtUuid == null");
      Utils.checkNotNull(cityUuid, "cityUuid == null");
      Utils.checkNotNull(priceRange, "priceRange == null");
      Utils.checkNotNull(paginationRequest, "paginationRequest == null");
      return new GetSimilarPropertiesRequest(excludedOriginIds, portalId, propertyType, priceType, districtUuid, cityUuid, priceRange, paginationRequest);
    }
  }
}
